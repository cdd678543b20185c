/*
 * Holds one product record as twelve string fields, each with a getter and setter that store and
 * return the value unchanged, with no parsing, checking or defaulting.
 */
package com.sydenor.entity.selefeaturegoods;

/**
 * Every field is public, so code can read or write it directly as well as through the accessors.
 * Both routes touch the same value, and a field never assigned stays null.
 */
public class SelectFeatureGoodsEntity {
    public String bannerImg;
    /**
     * Both prices are kept as text, so nothing here compares or calculates with them. A caller
     * that needs to compare price with discountPrice must parse both and deal with null or
     * non-numeric text itself.
     */
    public String discountPrice;
    public String goodsDescription;
    public String goodsId;
    public String goodsName;
    public String goodsThumb;
    public String link;
    public String price;
    public String skuId;
    public String tag1;
    public String tag2;
    /**
     * type is free text; nothing here limits it to a fixed set of values or checks it against link
     * or bannerImg.
     */
    public String type;

    public String getBannerImg() {
        return bannerImg;
    }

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

    public String getLink() {
        return link;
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

    public String getType() {
        return type;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setType(String type) {
        this.type = type;
    }
}
