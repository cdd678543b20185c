/*
 * Carries only a public userId string, which is null until assigned; its shape is the same as
 * ShowUserCartRequest.
 */
package com.sydenor.entity.showusercart;

public class ShowUserCartCountRequest {
    public String userId;
}
