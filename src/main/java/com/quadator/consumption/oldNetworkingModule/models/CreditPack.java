/*
 * Describes a credit pack by its credit count, amount, icon value and product id.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class CreditPack {
    public int credits;
    public int amount;
    public int icon;
    public String product_id;

    /**
     * amount is not set here and stays at 0.
     */
    public CreditPack(int credits, int icon, String product_id) {
        this.credits = credits;
        this.icon = icon;
        this.product_id = product_id;
    }
}
