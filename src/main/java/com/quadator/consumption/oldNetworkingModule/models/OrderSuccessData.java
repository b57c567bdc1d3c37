/*
 * Reports a payment result for an order. One constructor records a success with its payment id;
 * the other records a failure by adding the error code and message to the error object.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.google.gson.JsonObject;

public class OrderSuccessData {
    public String razorpay_payment_id;
    public String razorpay_order_id;
    /**
     * Starts as an empty JSON object, so a success report carries {} rather than null.
     */
    public JsonObject razorpay_error_response  = new JsonObject();

    public OrderSuccessData(String razorpay_order_id, String razorpay_payment_id) {
        this.razorpay_order_id = razorpay_order_id;
        this.razorpay_payment_id = razorpay_payment_id;
    }

    public OrderSuccessData(String razorpay_order_id, int errorCode, String errorMessage) {
        this.razorpay_order_id = razorpay_order_id;
        try {
            razorpay_error_response.addProperty("razorpay_error_code", errorCode);
            razorpay_error_response.addProperty("razorpay_error_msg", errorMessage);
        }catch (Exception e){

        }
    }
}
