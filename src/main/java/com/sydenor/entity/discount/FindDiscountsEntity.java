/*
 * Models one page of discount results: totalSize and totalPage counts plus a list of ListBean
 * entries, each holding id, name, end time and amount fields as strings. Nothing here ties the
 * counts to the list, so code should not assume that list.size() equals totalSize or that
 * totalPage matches any page size.
 */
package com.sydenor.entity.discount;

import java.util.List;

public class FindDiscountsEntity {

    public int totalSize;
    public int totalPage;
    /**
     * Null until set; code that iterates it should check first, since no empty default list is
     * created.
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

        public String endTime;
        /**
         * The amounts and the percent are String, not numeric, so any arithmetic must parse them
         * first and handle text that does not parse.
         */
        public String satisfyAmount;
        public String id;
        public String deductAmount;
        public String discountName;
        public String discountPercent;

        public String getDeductAmount() {
            return deductAmount;
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getSatisfyAmount() {
            return satisfyAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public void setDiscountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSatisfyAmount(String satisfyAmount) {
            this.satisfyAmount = satisfyAmount;
        }
    }
}
