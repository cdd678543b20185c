/*
 * Asks for one page for userId; page and pageSize are 0 when unset.
 */
package com.sydenor.entity.findmytaste;

public class FindMyTasteRequest {

    public String userId;
    public int pageSize;
    public int page;
}
