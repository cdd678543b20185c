/*
 * Carries userId and orderId as public strings with no accessors or checks.
 */
package com.sydenor.entity.delorder;

public class DelOrderRequest {

    public String userId;
    public String orderId;
}
