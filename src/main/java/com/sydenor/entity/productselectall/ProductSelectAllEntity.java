/*
 * Holds the product/selectAll result as a single list of product entries. Each entry carries its
 * ids, name, thumbnail, description, two prices and two tags, all exposed through plain getters.
 */
package com.sydenor.entity.productselectall;

import java.util.List;

/**
 * Result of product/selectAll (search and category pages). list is null until set.
 */
public class ProductSelectAllEntity {
    /**
     * Stays null if the response has no list, so callers should check it before iterating.
     */
    public List<ListBean> list;

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One product. Every field is text, prices included, so parse them before comparing.
     */
    public static class ListBean {
        public String goodsId;
        public String skuId;
        public String goodsName;
        public String goodsThumb;
        public String goodsDescription;
        public String price;
        /**
         * A discounted price beside price, both text, so comparing them means parsing each first.
         */
        public String discountPrice;
        /**
         * tag1 and tag2 are returned unchanged, with no format imposed.
         */
        public String tag1;
        public String tag2;

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getGoodsDescription() {
            return goodsDescription;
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

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }
    }
}
