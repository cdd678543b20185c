package com.sydenor.entity.trynew;

/**
 * Request body of promotion/tryNew/page. Both ints read 0 when left unset.
 */
public class TryNewRequest {
    public int page;
    public int pageSize;
}
