/*
 * Request body for a goods search by name, carrying only the text prefix to match.
 */
package com.sydenor.entity;

public class SearchGoodsForNameRequest {

    /**
     * prefix : 我的
     */

    public String prefix;
}
