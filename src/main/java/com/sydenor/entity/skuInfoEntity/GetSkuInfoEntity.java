/*
 * Holds one SKU record with promotion fields: fourteen fields, each with a plain getter and setter
 * that store and return values unchanged. All prices are strings, while newUserStatus, sale and
 * stock are ints, so numeric comparisons need parsing only on the price side.
 */
package com.sydenor.entity.skuInfoEntity;

public class GetSkuInfoEntity {
    /**
     * Each promotion pairs an id with a price string, but nothing links the two. An id can be set
     * with a null price, or the other way round.
     */
    public String flashPromotionId;
    public String flashPromotionPrice;
    /**
     * Holds a single string, while GetSkuInfoRequest carries itemAttrValIdList as a list; nothing
     * here converts between the two forms.
     */
    public String itemAttrValValue;
    public String name;
    public String newUserPromotionId;
    public String newUserPromotionPrice;
    public int newUserStatus;
    /**
     * Four price strings sit side by side (flash, new-user, original and price), and no method
     * chooses among them, so the caller decides which one applies.
     */
    public String originalPrice;
    public String price;
    public String productId;
    public String productSkuId;
    /**
     * sale and stock are ints that default to 0, with no lower bound checked. An unset stock
     * therefore reads the same as an explicit 0.
     */
    public int sale;
    public String skuPic;
    public int stock;

    public String getFlashPromotionId() {
        return flashPromotionId;
    }

    public String getFlashPromotionPrice() {
        return flashPromotionPrice;
    }

    public String getItemAttrValValue() {
        return itemAttrValValue;
    }

    public String getName() {
        return name;
    }

    public String getNewUserPromotionId() {
        return newUserPromotionId;
    }

    public String getNewUserPromotionPrice() {
        return newUserPromotionPrice;
    }

    public int getNewUserStatus() {
        return newUserStatus;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public int getSale() {
        return sale;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public int getStock() {
        return stock;
    }

    public void setFlashPromotionId(String flashPromotionId) {
        this.flashPromotionId = flashPromotionId;
    }

    public void setFlashPromotionPrice(String flashPromotionPrice) {
        this.flashPromotionPrice = flashPromotionPrice;
    }

    public void setItemAttrValValue(String itemAttrValValue) {
        this.itemAttrValValue = itemAttrValValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUserPromotionId(String newUserPromotionId) {
        this.newUserPromotionId = newUserPromotionId;
    }

    public void setNewUserPromotionPrice(String newUserPromotionPrice) {
        this.newUserPromotionPrice = newUserPromotionPrice;
    }

    public void setNewUserStatus(int newUserStatus) {
        this.newUserStatus = newUserStatus;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
