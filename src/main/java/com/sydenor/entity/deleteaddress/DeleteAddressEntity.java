/*
 * Wraps a single boolean result, which is false until set.
 */
package com.sydenor.entity.deleteaddress;

public class DeleteAddressEntity {

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
