package com.sydenor.entity.getecpressinfo;

import java.util.List;

/**
 * Result of order/getExpressInfo: the logistics timeline. exInfo is null until set.
 */
public class GetExpressInfoEntity {
    public List<ExInfoBean> exInfo;

    public List<ExInfoBean> getExInfo() {
        return exInfo;
    }

    /**
     * One step of the timeline: what happened (context) and when (time), both as text.
     */
    public static class ExInfoBean {
        public String context;
        public String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
