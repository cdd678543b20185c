/*
 * Pairs a userId with a userAddressId; both are public and also reachable through accessors.
 */
package com.sydenor.entity.deleteaddress;

public class DeleteAddressRequest {

    public String userId;
    public String userAddressId;

    public DeleteAddressRequest() {
    }

    /**
     * Both arguments are String, so passing userId and userAddressId in swapped order compiles
     * without any error.
     */
    public DeleteAddressRequest(String userId, String userAddressId) {
        this.userId = userId;
        this.userAddressId = userAddressId;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
