/*
 * Holds order-list query filters: status, user, page size and page number.
 */
package com.sydenor.entity.orderquery;

public class OrderQueryListRequest {
    public int status;
    public String userId;
    public int pageSize;
    public int page;

}
