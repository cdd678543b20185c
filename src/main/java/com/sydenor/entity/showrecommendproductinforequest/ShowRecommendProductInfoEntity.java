/*
 * Holds one product record as ten string fields, each with a getter and setter that store and
 * return values unchanged. It matches SelectFeatureGoodsEntity field for field, except that it
 * adds totalSale and lacks bannerImg, link and type.
 */
package com.sydenor.entity.showrecommendproductinforequest;

public class ShowRecommendProductInfoEntity {
    /**
     * Both prices are plain strings with no numeric check, so a sort or price comparison has to
     * parse them first and handle null.
     */
    public String discountPrice;
    public String goodsDescription;
    public String goodsId;
    public String goodsName;
    public String goodsThumb;
    public String price;
    public String skuId;
    public String tag1;
    public String tag2;
    /**
     * totalSale is text like the prices, so counting or ranking by it needs parsing first.
     * GetSkuInfoEntity, by contrast, keeps its sale figure as an int.
     */
    public String totalSale;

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

    public String getTotalSale() {
        return totalSale;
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

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }
}
