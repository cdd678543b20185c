package com.sydenor.entity.discount;

/**
 * Request body of user/findDiscount. The two constructors take their numbers in different orders:
 * the coupon screens pass (userId, pageNum, pageSize, status), the order screen passes
 * (userId, status, pageNum, pageSize, amount); amount stays null in the first form.
 */
public class FindDiscountRequest {
    public String userId;
    public int pageNum;
    public int pageSize;
    public int status;
    public String amount;

    public FindDiscountRequest(String userId, int pageNum, int pageSize, int status) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }

    public FindDiscountRequest(String userId, int status, int pageNum, int pageSize, String amount) {
        this(userId, pageNum, pageSize, status);
        this.amount = amount;
    }
}
