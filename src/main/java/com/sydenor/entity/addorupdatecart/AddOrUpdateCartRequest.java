/*
 * Request body for adding or updating a cart entry. It names the product and SKU, the quantity,
 * the price as text, a type code and the user.
 */
package com.sydenor.entity.addorupdatecart;

public class AddOrUpdateCartRequest {

    /**
     * productId : 1
     * quantity : 0
     * price : 1.99
     * type : 2
     * quantityCount : 0
     */

    public String productId;
    public int quantity;
    public String price;
    public int type;
    public String userId;
    public int quantityCount;
    public String productSkuId;
}
