/*
 * Models one page of order-list results: a page count, a total size and a list of orders, where
 * each order holds its own list of line items. Data is reached outward from this top object,
 * through getList to each ListBean and then through getItemList to each ItemListBean. Every field
 * is public, so the getters and setters only read or write one field and neither check nor copy
 * anything. Callers may also read or assign the fields directly. Nothing here relates totalPage or
 * totalSize to the length of list.
 */
package com.sydenor.entity.orderquery;

import java.util.List;

public class OrderQueryListEntity {
    /**
     * Both counts default to 0 when never set, and a caller cannot tell that apart from a result
     * that really is empty.
     */
    public int totalPage;
    public int totalSize;
    /**
     * Starts as null, not as an empty list, until something assigns it, so callers that iterate it
     * must check for null first.
     */
    public List<ListBean> list;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * One order row. It is a static nested class, so instances can be created without an enclosing
     * OrderQueryListEntity.
     */
    public static class ListBean {
        public String createTime;
        public String deliveryCompany;
        public String deliverySn;
        public String orderId;
        public String parentOrderSn;
        /**
         * Amounts here are double, while the nested ItemListBean keeps its payAmount as a String.
         * Callers must convert one to the other before comparing or adding them.
         */
        public double payAmount;
        public String productName;
        public int productQuantity;
        public String receivePhoneNo;
        public String skuPic;
        /**
         * Holds a raw int code. Nothing in this class names or limits its values, and it defaults
         * to 0 when unset.
         */
        public int status;
        public double totalAmount;
        /**
         * Null until set, like the outer list. getItemList returns this same reference.
         */
        public List<ItemListBean> itemList;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliverySn() {
            return deliverySn;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getParentOrderSn() {
            return parentOrderSn;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public String getReceivePhoneNo() {
            return receivePhoneNo;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public int getStatus() {
            return status;
        }

        public double getTotalAmount() {
            return totalAmount;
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

        /**
         * Stores the given reference as it is, so a later change the caller makes to that list is
         * visible here.
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setParentOrderSn(String parentOrderSn) {
            this.parentOrderSn = parentOrderSn;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setReceivePhoneNo(String receivePhoneNo) {
            this.receivePhoneNo = receivePhoneNo;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Line item inside an order row. Every field is a String, including quantity and amount,
         * so for example a quantity of "3" must be parsed before any arithmetic.
         */
        public static class ItemListBean {
            public String itemAttrValValue;
            public String payAmount;
            public String productName;
            public String productQuantity;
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

            public String getProductQuantity() {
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

            public void setProductQuantity(String productQuantity) {
                this.productQuantity = productQuantity;
            }

            public void setProductSkuPic(String productSkuPic) {
                this.productSkuPic = productSkuPic;
            }
        }
    }
}
