/*
 * Wraps one product string given to the constructor.
 */
package com.quadator.quadator_model.models;

public class OrderData {
    public String product;

    public OrderData(String product) {
        this.product = product;
    }
}
