/*
 * Request fields for fetching a user's lotteries page by page.
 */
package com.sydenor.entity.userlottery;

/**
 * 描述：获取用户奖券requst
 */
public class UserLotteryRequest {

    public String userId;
    public int page;
    public int pageSize;

}
