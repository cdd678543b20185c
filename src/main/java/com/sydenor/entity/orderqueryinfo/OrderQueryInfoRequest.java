/*
 * Holds the user, order, parent order and status for one order lookup.
 */
package com.sydenor.entity.orderqueryinfo;

public class OrderQueryInfoRequest {
    public String userId;
    public String orderId;
    public String parentOrderSn;
    public int status;

}
