/*
 * Carries userId and parentOrderSn as public string fields with no accessors or checks.
 */
package com.sydenor.entity.cancelorder;

public class CancelOrderRequest {

    public String userId;
    public String parentOrderSn;
}
