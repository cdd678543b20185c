/*
 * Holds a cart split into two lists, failGoods and normalGoods, whose elements are the two nested
 * static bean classes. The outer class only stores and returns the list references. It never
 * creates, copies or filters them, so both stay null until set, and for callers a null list and an
 * empty list are different states. The beans share most field names but not their types or full
 * field set: FailGoodsBean keeps payPrice and price as float, while NormalGoodsBean keeps them as
 * strings and adds stock, maxStock, selectStatus and newUserPromotionId. Code that copies an item
 * from one bean type to the other must convert those fields by hand.
 */
package com.sydenor.entity.showusercart;

import java.util.List;

public class ShowUserCartEntity {
    /**
     * No rule here keeps an item out of both lists at once or checks that ids are unique within a
     * list.
     */
    public List<FailGoodsBean> failGoods;
    public List<NormalGoodsBean> normalGoods;

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's contents too.
     */
    public List<FailGoodsBean> getFailGoods() {
        return failGoods;
    }

    public List<NormalGoodsBean> getNormalGoods() {
        return normalGoods;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * show up here.
     */
    public void setFailGoods(List<FailGoodsBean> failGoods) {
        this.failGoods = failGoods;
    }

    public void setNormalGoods(List<NormalGoodsBean> normalGoods) {
        this.normalGoods = normalGoods;
    }

    /**
     * Holds one cart line; all fields are public and the accessors add no logic. Unlike
     * NormalGoodsBean, it has no stock, maxStock, selectStatus or newUserPromotionId, so an item
     * held as this type cannot carry them.
     */
    public static class FailGoodsBean {
        public String flashPromotionId;
        public String id;
        public String itemAttrValValue;
        public String name;
        /**
         * newUserStatus is an int with no range enforced. If unset it reads 0, which cannot be
         * told apart from an explicit 0.
         */
        public int newUserStatus;
        /**
         * Stored as float, unlike the string prices in NormalGoodsBean. A value such as 19.9 is
         * held as the nearest float, and arithmetic on it follows float rounding.
         */
        public float payPrice;
        public float price;
        public String productId;
        public String productSkuId;
        /**
         * quantity has no bounds here; zero or negative values are stored as given.
         */
        public int quantity;
        public String skuPic;
        public String tag1;
        public String tag2;
        /**
         * checked starts false and changes only through setChecked or a direct write; no other
         * field reacts to it.
         */
        public boolean checked;

        public String getFlashPromotionId() {
            return flashPromotionId;
        }

        public String getId() {
            return id;
        }

        public String getItemAttrValValue() {
            return itemAttrValValue;
        }

        public String getName() {
            return name;
        }

        public int getNewUserStatus() {
            return newUserStatus;
        }

        public float getPayPrice() {
            return payPrice;
        }

        public float getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setFlashPromotionId(String flashPromotionId) {
            this.flashPromotionId = flashPromotionId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemAttrValValue(String itemAttrValValue) {
            this.itemAttrValValue = itemAttrValValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewUserStatus(int newUserStatus) {
            this.newUserStatus = newUserStatus;
        }

        public void setPayPrice(float payPrice) {
            this.payPrice = payPrice;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }
    }

    /**
     * Holds one cart line with stock figures and a selection status next to the checked flag. The
     * accessors only store and return values.
     */
    public static class NormalGoodsBean {
        /**
         * checked and selectStatus are separate fields, and no code keeps them in step, so setting
         * one leaves the other unchanged.
         */
        public boolean checked;
        public String flashPromotionId;
        public String id;
        public String itemAttrValValue;
        /**
         * stock and maxStock are plain ints, and nothing keeps quantity within them. For example,
         * a quantity of 5 with stock 3 is stored as given.
         */
        public int maxStock;
        public String name;
        /**
         * newUserPromotionId and newUserStatus are independent; either can be set without the
         * other.
         */
        public String newUserPromotionId;
        public int newUserStatus;
        /**
         * Prices here are strings, so they are kept exactly as the given text. For example, 19.90
         * keeps its trailing zero, unlike the float prices in FailGoodsBean.
         */
        public String payPrice;
        public String price;
        public String productId;
        public String productSkuId;
        public int quantity;
        public int selectStatus;
        public String skuPic;
        public int stock;
        public String tag1;
        public String tag2;

        public String getFlashPromotionId() {
            return flashPromotionId;
        }

        public String getId() {
            return id;
        }

        public String getItemAttrValValue() {
            return itemAttrValValue;
        }

        public int getMaxStock() {
            return maxStock;
        }

        public String getName() {
            return name;
        }

        public String getNewUserPromotionId() {
            return newUserPromotionId;
        }

        public int getNewUserStatus() {
            return newUserStatus;
        }

        public String getPayPrice() {
            return payPrice;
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

        public int getQuantity() {
            return quantity;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public int getStock() {
            return stock;
        }

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setFlashPromotionId(String flashPromotionId) {
            this.flashPromotionId = flashPromotionId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemAttrValValue(String itemAttrValValue) {
            this.itemAttrValValue = itemAttrValValue;
        }

        public void setMaxStock(int maxStock) {
            this.maxStock = maxStock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewUserPromotionId(String newUserPromotionId) {
            this.newUserPromotionId = newUserPromotionId;
        }

        public void setNewUserStatus(int newUserStatus) {
            this.newUserStatus = newUserStatus;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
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

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }
    }
}
