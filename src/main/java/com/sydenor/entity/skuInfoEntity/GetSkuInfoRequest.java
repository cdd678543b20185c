/*
 * Holds a product id, a user id and a list of ids behind plain getters and setters.
 */
package com.sydenor.entity.skuInfoEntity;

import java.util.List;

public class GetSkuInfoRequest {
    public List<String> itemAttrValIdList;
    public String productId;
    public String userId;

    /**
     * Returns the stored list itself, and the setter keeps the caller's list by reference, so
     * edits on either side change what this request holds. If unset, the list is null, not empty.
     */
    public List<String> getItemAttrValIdList() {
        return itemAttrValIdList;
    }

    public String getProductId() {
        return productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setItemAttrValIdList(List<String> itemAttrValIdList) {
        this.itemAttrValIdList = itemAttrValIdList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
