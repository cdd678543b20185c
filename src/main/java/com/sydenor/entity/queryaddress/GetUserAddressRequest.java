/*
 * Carries the user id and the paging values for one user/getUserAddress call, all set at
 * construction.
 */
package com.sydenor.entity.queryaddress;

/**
 * Request body of user/getUserAddress.
 */
public class GetUserAddressRequest {
    public String userId;
    public int page;
    public int pageSize;

    /**
     * Stores all three values as given, with no check on their range.
     */
    public GetUserAddressRequest(String userId, int page, int pageSize) {
        this.userId = userId;
        this.page = page;
        this.pageSize = pageSize;
    }
}
