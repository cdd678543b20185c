package com.sydenor.entity.productshowall;

/**
 * Request body of product/showAll. page and pageSize read 0 when left unset.
 */
public class ProductShowAllRequest {
    public String userId;
    public String flashPromotionIds;
    public int page;
    public int pageSize;
}
