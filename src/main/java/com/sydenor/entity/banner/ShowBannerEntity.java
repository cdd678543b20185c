/*
 * Holds the banners for a screen in three lists: hot, normal and solar-term. The three nested
 * classes have identical String fields and accessors but are separate types. A list of one kind
 * can't be assigned to another, so moving data across needs a field-by-field copy. The getters
 * return the stored list references directly, so callers share and can modify the same lists.
 */
package com.sydenor.entity.banner;

import java.util.List;

public class ShowBannerEntity {

    /**
     * Each list is null until it is set or filled from the payload, so check for null before
     * iterating.
     */
    public List<HotListBean> hotList;
    public List<NormalListBean> normalList;
    public List<SolartermListBean> solartermList;

    public List<HotListBean> getHotList() {
        return hotList;
    }

    public List<NormalListBean> getNormalList() {
        return normalList;
    }

    public List<SolartermListBean> getSolartermList() {
        return solartermList;
    }

    public void setHotList(List<HotListBean> hotList) {
        this.hotList = hotList;
    }

    public void setNormalList(List<NormalListBean> normalList) {
        this.normalList = normalList;
    }

    public void setSolartermList(List<SolartermListBean> solartermList) {
        this.solartermList = solartermList;
    }

    /**
     * One hot banner. Every field is a String, including numbers and times, so any arithmetic or
     * comparison needs parsing first.
     */
    public static class HotListBean {

        public String articleLink;
        public String bannerImgUrl;
        public String bannerTitle;
        /**
         * bannerType and type are two separate fields, and each keeps whatever value the payload
         * gives it.
         */
        public String bannerType;
        /**
         * beginTime and endTime are plain text. Testing whether a banner is currently active means
         * parsing both in the server's format.
         */
        public String beginTime;
        public String createTime;
        public String endTime;
        /**
         * Ids are strings, so ids that differ only by leading zeros count as different values.
         */
        public String id;
        public String productId;
        /**
         * productSkuId can name a specific variant of the product that productId points to.
         */
        public String productSkuId;
        public String smallImg;
        /**
         * sort is text. Sorting on it directly compares characters, so "10" comes before "9";
         * parse it to an int to get numeric order.
         */
        public String sort;
        /**
         * status is also text, so checks against it must use equals rather than a numeric
         * comparison.
         */
        public String status;
        public String tag1;
        public String tag2;
        public String type;
        public String updateTime;

        /**
         * Each getter below returns its field unchanged, so a key missing from the payload comes
         * back as null.
         */
        public String getArticleLink() {
            return articleLink;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Each setter below assigns its value without any check, so null or empty values replace
         * the earlier ones.
         */
        public void setArticleLink(String articleLink) {
            this.articleLink = articleLink;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One normal banner, with the same fields as a hot banner. A separate class means a hot banner
     * can't be used where a normal one is expected.
     */
    public static class NormalListBean {

        public String articleLink;
        public String bannerImgUrl;
        public String bannerTitle;
        public String bannerType;
        public String beginTime;
        public String createTime;
        public String endTime;
        public String id;
        public String productId;
        public String productSkuId;
        public String smallImg;
        /**
         * Sorting normal banners by sort has the same text-ordering effect: "10" comes before "2"
         * unless the value is parsed.
         */
        public String sort;
        public String status;
        public String tag1;
        public String tag2;
        public String type;
        public String updateTime;

        /**
         * These accessors mirror the hot banner ones and also perform no conversion.
         */
        public String getArticleLink() {
            return articleLink;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Changing a field's type or name here doesn't change the two sibling classes; each copy
         * has to be edited on its own.
         */
        public void setArticleLink(String articleLink) {
            this.articleLink = articleLink;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One solar-term banner, with the same fields again as its own type. Code that handles all
     * three banner kinds needs a separate branch or copy for this one.
     */
    public static class SolartermListBean {

        public String articleLink;
        public String bannerImgUrl;
        public String bannerTitle;
        public String bannerType;
        /**
         * The times are again plain strings, as with the other two banner kinds.
         */
        public String beginTime;
        public String createTime;
        public String endTime;
        public String id;
        public String productId;
        public String productSkuId;
        public String smallImg;
        public String sort;
        public String status;
        public String tag1;
        public String tag2;
        public String type;
        public String updateTime;

        /**
         * Getters return the stored references, so a null field stays null for the caller.
         */
        public String getArticleLink() {
            return articleLink;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductSkuId() {
            return productSkuId;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters store values as they are given; nothing here checks that beginTime falls before
         * endTime.
         */
        public void setArticleLink(String articleLink) {
            this.articleLink = articleLink;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
