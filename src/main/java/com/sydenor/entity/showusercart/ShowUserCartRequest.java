/*
 * Carries only a public userId string; its shape is the same as ShowUserCartCountRequest.
 */
package com.sydenor.entity.showusercart;

public class ShowUserCartRequest {
    public String userId;
}
