/*
 * Carries a single public categoryId string, which is null until assigned.
 */
package com.sydenor.entity.showproductgategor;

public class ShowProductGategoryRequest {
    public String categoryId;
}
