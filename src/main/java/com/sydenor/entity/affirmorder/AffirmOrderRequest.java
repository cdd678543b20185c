/*
 * Request body that confirms an order, carrying the order id as one string along with the user id.
 */
package com.sydenor.entity.affirmorder;

public class AffirmOrderRequest {

    /**
     * orderId : [100000]
     */

    public String orderId;
    public String userId;
}
