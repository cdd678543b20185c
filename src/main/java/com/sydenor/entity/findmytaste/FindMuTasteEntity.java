/*
 * Models one page of results as totalSize, totalPage and a list of ListBean records. Each record
 * holds productName, status, startTime, endTime, deliveryCompany, deliverySn, receiverPhone, pic
 * and tryNewSn. The counts and the list are set independently, so nothing guarantees that they
 * agree. Two fields, createTime and report, are typed Object, so whatever value a caller or
 * deserializer stores is kept as it is, and readers must check its runtime type before casting.
 */
package com.sydenor.entity.findmytaste;

import java.util.List;

public class FindMuTasteEntity {

    public int totalSize;
    public int totalPage;
    /**
     * Null until setList or a direct write runs; there is no empty default.
     */
    public List<ListBean> list;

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

    public static class ListBean {

        /**
         * Status is free text; this class defines no set of allowed values.
         */
        public String status;
        /**
         * Object rather than String, unlike startTime and endTime, so its runtime type depends on
         * what was stored; casting it to the wrong type throws ClassCastException.
         */
        public Object createTime;
        public String startTime;
        public String endTime;
        public String productName;
        public String receiverPhone;
        public String deliveryCompany;
        public String deliverySn;
        public String tryNewSn;
        public String pic;
        /**
         * Also Object; getReport returns it unchanged, so callers must check its type before use.
         */
        public Object report;

        public Object getCreateTime() {
            return createTime;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliverySn() {
            return deliverySn;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPic() {
            return pic;
        }

        public String getProductName() {
            return productName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public Object getReport() {
            return report;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTryNewSn() {
            return tryNewSn;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliverySn(String deliverySn) {
            this.deliverySn = deliverySn;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setReport(Object report) {
            this.report = report;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTryNewSn(String tryNewSn) {
            this.tryNewSn = tryNewSn;
        }
    }
}
