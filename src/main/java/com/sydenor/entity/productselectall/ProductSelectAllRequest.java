package com.sydenor.entity.productselectall;

/**
 * Request body of product/selectAll. goodsName is set by the search page, categoryId by the
 * category page; the ints read 0 when left unset.
 */
public class ProductSelectAllRequest {
    public String userId;
    public String goodsName;
    public String categoryId;
    public int orderType;
    public int sort;
    public int page;
    public int pageSize;
}
