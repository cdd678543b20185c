package com.sydenor.entity.messagelist;

/**
 * Request body of message/messageList. type 0 asks for messages, 1 for logistics notices; the
 * ints read 0 when left unset.
 */
public class MessageListRequest {
    public String userId;
    public int type;
    public int page;
    public int pageSize;
}
