/*
 * Holds the user, SKU and product ids for one product lookup.
 */
package com.sydenor.entity.productinfo;

public class GetProductInfoRequest {
    public String userId;
    public String productSkuId;
    public String productId;

}
