package com.sydenor.entity.newuser;

import java.util.List;

/**
 * Result of product/selectNewUser: the goods offered to new users. list is null until set.
 */
public class SelectNewUserEntity {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One new-user product; every field is text, the price included.
     */
    public static class ListBean {
        public String goodsId;
        public String skuId;
        public String goodsName;
        public String goodsThumb;
        public String goodsDescription;
        public String discountPrice;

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

        public String getSkuId() {
            return skuId;
        }
    }
}
