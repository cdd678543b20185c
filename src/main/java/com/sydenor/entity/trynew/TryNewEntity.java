/*
 * Groups the trials by phase into three lists, alongside one background image. All three item
 * types share the trial id, picture, name and apply count. A waiting trial adds a start time and a
 * running one adds an end time. Every value is text, and the getters return each list exactly as
 * stored.
 */
package com.sydenor.entity.trynew;

import java.util.List;

/**
 * Result of promotion/tryNew/page: the background image and the trials waiting to start, running
 * and finished. Each list is null until set.
 */
public class TryNewEntity {
    public String bgImg;
    public List<WaitListBean> waitList;
    public List<ProcessListBean> processList;
    /**
     * Like the other two lists, this may be null, and a null list is not the same as an empty one.
     */
    public List<FinishListBean> finishList;

    public String getBgImg() {
        return bgImg;
    }

    public List<FinishListBean> getFinishList() {
        return finishList;
    }

    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    public List<WaitListBean> getWaitList() {
        return waitList;
    }

    /**
     * A trial that has not started; startTime is text.
     */
    public static class WaitListBean {
        public String tryNewProductId;
        public String pic;
        public String productName;
        /**
         * applyNum is text, so parse it before counting or comparing.
         */
        public String applyNum;
        public String startTime;

        public String getApplyNum() {
            return applyNum;
        }

        public String getPic() {
            return pic;
        }

        public String getProductName() {
            return productName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTryNewProductId() {
            return tryNewProductId;
        }
    }

    /**
     * A running trial; endTime is text.
     */
    public static class ProcessListBean {
        public String tryNewProductId;
        public String pic;
        public String productName;
        public String applyNum;
        /**
         * endTime is returned as received, with no parsing.
         */
        public String endTime;

        public String getApplyNum() {
            return applyNum;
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

        public String getTryNewProductId() {
            return tryNewProductId;
        }
    }

    /**
     * A finished trial.
     */
    public static class FinishListBean {
        /**
         * A finished trial has no time field at all, only the four fields that every phase shares.
         */
        public String tryNewProductId;
        public String pic;
        public String productName;
        public String applyNum;

        public String getApplyNum() {
            return applyNum;
        }

        public String getPic() {
            return pic;
        }

        public String getProductName() {
            return productName;
        }

        public String getTryNewProductId() {
            return tryNewProductId;
        }
    }
}
