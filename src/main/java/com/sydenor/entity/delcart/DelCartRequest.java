/*
 * Request body naming a user and the cart entries to remove, exposed as public fields plus
 * accessors.
 */
package com.sydenor.entity.delcart;

import java.util.ArrayList;

public class DelCartRequest {
    /**
     * userId : 关联用户的ID
     * ids : 需要删除的购物车ID的集合
     */

    public String userId;
    public ArrayList<String> ids;

    public DelCartRequest() {
    }

    /**
     * Stores the list reference without copying it, so later changes the caller makes to that list
     * show here; userId stays null until set.
     */
    public DelCartRequest(ArrayList<String> ids) {
        this.ids = ids;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public String getUserId() {
        return userId;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
