package com.sydenor.entity.exchange;

/**
 * All seven fields are public, have no accessors and stay null until assigned.
 */
public class ExchangeRequest {

    public String userLotteryId;
    public String receiveName;
    public String receivePhone;
    public String receiveProvince;
    public String receiveCity;
    public String receiveRegion;
    public String receiveAddress;
}
