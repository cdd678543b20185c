package com.sydenor.entity.iuaddress;

/**
 * Request body of user/saveOrUpdateUserAddress. id is left null for a new address. defaultStatus
 * is an int, 0 for the default address, and goes out as 0 when not set.
 */
public class IUAddressRequest {
    public String userId;
    public String id;
    public String name;
    public String phoneNumber;
    public String province;
    public String city;
    public String region;
    public String detailAddress;
    public int defaultStatus;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
