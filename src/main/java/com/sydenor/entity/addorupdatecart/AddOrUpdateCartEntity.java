/*
 * Holds the result of adding or updating a cart entry: the remaining stock of the item and the
 * cart's total amount.
 */
package com.sydenor.entity.addorupdatecart;

public class AddOrUpdateCartEntity {

    /**
     * stock : 199
     * totalAmount : 2.9
     */

    public int stock;
    /**
     * The total is kept as text, for example "2.9", so nothing is parsed or rounded on the client
     * side.
     */
    public String totalAmount;

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getStock() {
        return stock;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
