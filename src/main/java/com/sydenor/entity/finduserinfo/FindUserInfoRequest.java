/*
 * Holds a single public userId string with no accessors or checks.
 */
package com.sydenor.entity.finduserinfo;

public class FindUserInfoRequest {

    public String userId;
}
