/*
 * Groups the user, parent order, pay type and amount for one payment.
 */
package com.sydenor.entity.orderpay;

public class OrderPayRequest {
    public String userId;
    public String parentOrderSn;
    public int payType;
    public String payAmount;

}
