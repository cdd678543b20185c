/*
 * Holds the product/selectTodayGoods result as one list of entries. Each entry has ids, a name, a
 * thumbnail and two text prices, but no description or tags, unlike the selectAll entries.
 */
package com.sydenor.entity.selecttodaygoods;

import java.util.List;

/**
 * Result of product/selectTodayGoods (today's specials). list is null until set.
 */
public class SelectTodayGoodsEntity {
    /**
     * Null when the response carries no list, so check it before reading.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One special; prices are text.
     */
    public static class ListBean {
        /**
         * The product id and skuId are separate text values, returned as received.
         */
        public String goodsId;
        public String skuId;
        public String goodsName;
        public String goodsThumb;
        public String price;
        /**
         * Both this and price are text, so parse them before doing any arithmetic.
         */
        public String discountPrice;

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getPrice() {
            return price;
        }

        public String getSkuId() {
            return skuId;
        }
    }
}
