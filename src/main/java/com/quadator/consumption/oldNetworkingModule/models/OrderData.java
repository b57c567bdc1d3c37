/*
 * Request body naming the product to order, set through the constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class OrderData {

    public String product;

    public OrderData(String product) {
        this.product = product;
    }
}
