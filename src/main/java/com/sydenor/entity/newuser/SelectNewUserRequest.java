package com.sydenor.entity.newuser;

/**
 * Request body of product/selectNewUser. All four ints read 0 when left unset.
 */
public class SelectNewUserRequest {
    public int page;
    public int pageSize;
    public int sort;
    public int orderType;
}
