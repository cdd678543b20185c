package com.sydenor.entity.trynewapply;

/**
 * Request body of promotion/tryNew/apply. receive_name and receive_phone are spelled with
 * underscores, unlike the other requests; they are the JSON names.
 */
public class TryNewApplyRequest {
    public String userId;
    public String tryNewProductId;
    public String receive_name;
    public String receive_phone;
    public String address;
}
