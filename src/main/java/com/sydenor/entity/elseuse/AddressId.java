package com.sydenor.entity.elseuse;

/**
 * RxBus event, not JSON: the id of the address the user picked, posted by the address list and
 * received by the order screen.
 */
public class AddressId {
    private String addressId;

    public AddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }
}
