/*
 * Response holding only the order id returned after a payment.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PaymentSuccessResponse {
    public String order_id;
}
