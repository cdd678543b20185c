package com.sydenor.entity.orderbuy;

/**
 * Result of order/orderBuy. payOrderNo is what the payment call takes as parentOrderSn;
 * queryOrderNo is the order id the detail page opens with.
 */
public class OrderBuyEntity {
    public String payOrderNo;
    public String queryOrderNo;

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getQueryOrderNo() {
        return queryOrderNo;
    }
}
