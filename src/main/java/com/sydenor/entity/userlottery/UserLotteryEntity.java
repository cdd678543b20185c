/*
 * Holds one page of user lottery records: the counts totalSize and totalPage plus a list of
 * ListBean rows, each a flat set of fields. Every field is public and also has a plain getter and
 * setter, so callers can use either path. The class does no checks or conversions of its own.
 */
package com.sydenor.entity.userlottery;

import java.util.List;

public class UserLotteryEntity {

    /**
     * Both counts default to 0 until set, and nothing here ties them to the size of list, so a
     * page can hold fewer rows than totalSize.
     */
    public int totalSize;
    public int totalPage;

    /**
     * Stays null until setList is called or the field is assigned directly; getList returns this
     * same list reference, so changes made through it show up here.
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

    /**
     * One lottery record. lotteryType is the only numeric field; the amounts, discount percent and
     * end time are kept as strings exactly as set, so any arithmetic or date handling must parse
     * them first.
     */
    public static class ListBean {

        public String userLotteryId;
        public String lotteryName;
        public String lotteryImg;
        public int lotteryType;
        public String satisfyAmount;
        public String deductAmount;
        public String endTime;
        public String status;
        public String receivePhone;
        public String deliverySn;
        public String deliveryCompany;
        public String discountPercent;
        public String uniqueId;

        public String getDeductAmount() {
            return deductAmount;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliverySn() {
            return deliverySn;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLotteryImg() {
            return lotteryImg;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getSatisfyAmount() {
            return satisfyAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public String getUserLotteryId() {
            return userLotteryId;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliverySn(String deliverySn) {
            this.deliverySn = deliverySn;
        }

        public void setDiscountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLotteryImg(String lotteryImg) {
            this.lotteryImg = lotteryImg;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public void setLotteryType(int lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public void setSatisfyAmount(String satisfyAmount) {
            this.satisfyAmount = satisfyAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setUserLotteryId(String userLotteryId) {
            this.userLotteryId = userLotteryId;
        }

        /**
         * Builds a debug string holding every field. String fields are wrapped in single quotes
         * while lotteryType is printed bare, and null fields appear as the text null.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "userLotteryId='" + userLotteryId + '\'' +
                    ", lotteryName='" + lotteryName + '\'' +
                    ", lotteryImg='" + lotteryImg + '\'' +
                    ", lotteryType=" + lotteryType +
                    ", satisfyAmount='" + satisfyAmount + '\'' +
                    ", deductAmount='" + deductAmount + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", status='" + status + '\'' +
                    ", receivePhone='" + receivePhone + '\'' +
                    ", deliverySn='" + deliverySn + '\'' +
                    ", deliveryCompany='" + deliveryCompany + '\'' +
                    ", discountPercent='" + discountPercent + '\'' +
                    ", uniqueId='" + uniqueId + '\'' +
                    '}';
        }
    }
}
