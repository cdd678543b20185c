package com.sydenor.entity.trynewinfo;

/**
 * Request body of promotion/tryNew/info.
 */
public class TryNewInfoRequest {
    public String userId;
    public String tryNewProductId;
}
