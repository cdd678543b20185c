package com.sydenor.entity.selecttodaygoods;

/**
 * Request body of product/selectTodayGoods. All four ints read 0 when left unset.
 */
public class SelectTodayGoodsRequest {
    public int page;
    public int pageSize;
    public int sort;
    public int orderType;
}
