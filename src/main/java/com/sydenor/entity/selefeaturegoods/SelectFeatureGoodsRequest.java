/*
 * Public fields with no accessors; any field left unset stays 0 or null.
 */
package com.sydenor.entity.selefeaturegoods;

public class SelectFeatureGoodsRequest {
    public int page;
    public int pageSize;
    public int sort;
    public int orderType;
    public String userId;
}
