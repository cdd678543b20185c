/*
 * Two public int fields with no accessors; if unset, both default to 0.
 */
package com.sydenor.entity.showrecommendproductinforequest;

public class ShowRecommendProductInfoRequest {
    public int page;
    public int pageSize;
}
