/*
 * Holds one page of message-list results as public fields, each with a getter. Each ListBean entry
 * carries the message text and, beside it, delivery fields for logistics notices. Only
 * ListBean.status has a setter, so marking a message changes that bean in place.
 */
package com.sydenor.entity.messagelist;

import java.util.List;

/**
 * One page of messages from message/messageList. unreadStatus is text ("1" while something is
 * unread); list is null until set.
 */
public class MessageListEntity {
    public String unreadStatus;
    /**
     * Entries keep the order they are given in, and nothing here limits their count.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getUnreadStatus() {
        return unreadStatus;
    }

    /**
     * One message. status is text ("0" = unread) and is the only field the app changes.
     */
    public static class ListBean {
        public String publishId;
        public String title;
        public String titleImg;
        public String content;
        public String sendTime;
        public String status;
        public String link;
        /**
         * These four delivery fields are plain text like the rest, and they stay null when not
         * set.
         */
        public String deliveryCompany;
        public String deliverySn;
        public String phoneNo;
        public String orderItemId;

        public String getContent() {
            return content;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliverySn() {
            return deliverySn;
        }

        public String getLink() {
            return link;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPublishId() {
            return publishId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        /**
         * Only assigns the field, so the bean's status changes but nothing is sent anywhere.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
