/*
 * Carries deliveryCompany, deliverySn, receiverPhone and orderId as public, unvalidated strings.
 */
package com.sydenor.entity.getecpressinfo;

public class GetExpressInfoRequest {

    public String deliveryCompany;
    public String deliverySn;
    public String receiverPhone;
    public String orderId;
}
