/*
 * Models the detail of a single order: identifiers, a status code, money amounts, timestamps,
 * delivery and receiver data, and a list of line items. The top object holds summary fields such
 * as productName, skuPic and itemAttrValValue, and its itemList entries carry the same kinds of
 * fields for each item. Nothing here keeps the two in step. All fields are public, and each getter
 * and setter just reads or writes one field. There is no validation, no default beyond Java's (0,
 * 0.0 or null), and no order of calls to respect.
 */
package com.sydenor.entity.orderqueryinfo;

import java.util.List;

/**
 * A plain holder. Instances start with every reference null and every number zero until fields are
 * set.
 */
public class OrderQueryInfoEntity {
    public int productQuantity;
    /**
     * status is an int code, while payType and confirmStatus below are Strings. Code that checks
     * them must use == for the first and equals for the others.
     */
    public int status;
    /**
     * Times are kept as Strings. This class neither parses nor checks their format, so sorting or
     * comparing them means parsing first.
     */
    public String createTime;
    public String id;
    public String itemAttrValValue;
    public String note;
    public String orderSn;
    public String parentOrderSn;
    /**
     * payAmount, promotionAmount and totalAmount are doubles, but subPayAmount is a String.
     * Nothing here computes one from another, so totalAmount is not derived from payAmount plus
     * promotionAmount.
     */
    public double payAmount;
    public String productName;
    public double promotionAmount;
    public String receiveTime;
    /**
     * The receiver address is split across the province, city, region and detail fields. Building
     * a full address means joining them, and any of them may be null.
     */
    public String receiverCity;
    public String receiverDetailAddress;
    public String receiverName;
    public String receiverPhone;
    public String receiverProvince;
    public String receiverRegion;
    public String skuPic;
    public String subPayAmount;
    public double totalAmount;
    public String payType;
    public String confirmStatus;
    /**
     * The delivery company, number and time are independent Strings. Nothing requires them to be
     * set together.
     */
    public String deliveryCompany;
    public String deliverySn;
    public String deliveryTime;
    public String paymentTime;
    /**
     * Null until assigned. getItemList hands back this same reference rather than a copy.
     */
    public List<ItemListBean> itemList;

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getId() {
        return id;
    }

    public String getItemAttrValValue() {
        return itemAttrValValue;
    }

    /**
     * The returned list is the live field, so adding or removing entries through it changes this
     * order object.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getNote() {
        return note;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getParentOrderSn() {
        return parentOrderSn;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getPromotionAmount() {
        return promotionAmount;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public int getStatus() {
        return status;
    }

    public String getSubPayAmount() {
        return subPayAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemAttrValValue(String itemAttrValValue) {
        this.itemAttrValValue = itemAttrValValue;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setParentOrderSn(String parentOrderSn) {
        this.parentOrderSn = parentOrderSn;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setPromotionAmount(double promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubPayAmount(String subPayAmount) {
        this.subPayAmount = subPayAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Per-item bean for the order detail. Unlike the list query's item bean, productQuantity here
     * is an int, so the two nested classes are not interchangeable even though their names match.
     */
    public static class ItemListBean {
        public int productQuantity;
        public String itemAttrValValue;
        /**
         * The item amount stays a String, while the order's own payAmount is a double.
         */
        public String payAmount;
        public String productName;
        public String productSkuPic;

        public String getItemAttrValValue() {
            return itemAttrValValue;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public String getProductSkuPic() {
            return productSkuPic;
        }

        public void setItemAttrValValue(String itemAttrValValue) {
            this.itemAttrValValue = itemAttrValValue;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setProductSkuPic(String productSkuPic) {
            this.productSkuPic = productSkuPic;
        }
    }
}
