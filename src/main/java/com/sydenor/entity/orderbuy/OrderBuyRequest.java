/*
 * Carries an order to be placed: the buyer, the delivery address, the amounts, a discount, the pay
 * type and the order lines. Each field is set through its setter or assigned directly, and the
 * setters only store the value they are given.
 */
package com.sydenor.entity.orderbuy;

import java.util.List;

/**
 * Request body of order/orderBuy. Amounts are text; payType is 0 for WeChat and 1 for Alipay.
 */
public class OrderBuyRequest {
    public String userId;
    public String receiveAddressId;
    public String totalAmount;
    public String payAmount;
    public String promotionAmount;
    public String discountId;
    /**
     * Reads 0 when setPayType is never called.
     */
    public int payType;
    /**
     * Null until setItemList runs.
     */
    public List<ItemListBean> itemList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Keeps the caller's list itself, not a copy, so adding to that list afterwards also changes
     * this request.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One line of the order, copied from an OrderBuyProductEntity. Prices are text.
     */
    public static class ItemListBean {
        public String productId;
        public String productSkuId;
        /**
         * Unlike the prices, quantity is an int, so an unset line asks for 0 items.
         */
        public int quantity;
        public String price;
        public String payPrice;
        public String totalPrice;
        public String newUserPromotionId;
        public String flashPromotionId;
        /**
         * Reads 0 unless setNewUserStatus is called.
         */
        public int newUserStatus;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setNewUserPromotionId(String newUserPromotionId) {
            this.newUserPromotionId = newUserPromotionId;
        }

        public void setFlashPromotionId(String flashPromotionId) {
            this.flashPromotionId = flashPromotionId;
        }

        public void setNewUserStatus(int newUserStatus) {
            this.newUserStatus = newUserStatus;
        }
    }
}
