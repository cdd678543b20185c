package com.sydenor.entity.trynewinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Result of promotion/tryNew/info: one trial with its counts, its HTML detail and the reports users
 * wrote. Counts and userStatus are text; on a running trial the detail page reads userStatus "0" as
 * "already applied". reports is null until set.
 */
public class TryNewInfoEntity {
    public String tryNewProductId;
    public String pic;
    public String productName;
    public String applyNum;
    public String totalCount;
    public String productDetail;
    public String userStatus;
    public ArrayList<ReportsBean> reports;

    public String getApplyNum() {
        return applyNum;
    }

    public String getPic() {
        return pic;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getProductName() {
        return productName;
    }

    public ArrayList<ReportsBean> getReports() {
        return reports;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTryNewProductId() {
        return tryNewProductId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * One user's report. report is itself a JSON text {contentDesc, list} that the reader parses.
     * Parcelable because the report page gets it in its arguments.
     */
    public static class ReportsBean implements Parcelable {
        public String headImg;
        public String nickName;
        public String report;
        public String reportTime;

        public ReportsBean() {
        }

        protected ReportsBean(Parcel in) {
            headImg = in.readString();
            nickName = in.readString();
            report = in.readString();
            reportTime = in.readString();
        }

        public static final Creator<ReportsBean> CREATOR = new Creator<ReportsBean>() {
            @Override
            public ReportsBean createFromParcel(Parcel in) {
                return new ReportsBean(in);
            }

            @Override
            public ReportsBean[] newArray(int size) {
                return new ReportsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(headImg);
            dest.writeString(nickName);
            dest.writeString(report);
            dest.writeString(reportTime);
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReport() {
            return report;
        }

        public String getReportTime() {
            return reportTime;
        }
    }
}
