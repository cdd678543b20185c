package com.sydenor.entity.messagelist;

/**
 * Request body of message/readMessage: one message by publishId, or all of them with allRead "1".
 */
public class ReadMessageRequest {
    public String userId;
    public String publishId;
    public String allRead;
}
