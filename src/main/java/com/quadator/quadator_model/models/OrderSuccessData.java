/*
 * Reports a payment outcome for an order: one constructor records the order and payment ids, the
 * other records the order id plus an error code and message inside a JSON object.
 */
package com.quadator.quadator_model.models;

import com.google.gson.JsonObject;

@SuppressWarnings({"UnusedDeclaration"})
public class OrderSuccessData {

    public String razorpay_order_id;
    public String razorpay_payment_id;
    // Created up front so the error constructor can add properties to it directly; the success
    // constructor leaves it as an empty object.
    public JsonObject razorpay_error_response = new JsonObject();

    public OrderSuccessData(String razorpay_order_id, String razorpay_payment_id) {
        this.razorpay_order_id = razorpay_order_id;
        this.razorpay_payment_id = razorpay_payment_id;
    }

    public OrderSuccessData(String razorpay_order_id, int errorCode, String errorMessage) {
        this.razorpay_order_id = razorpay_order_id;
        try {
            razorpay_error_response.addProperty("razorpay_error_code", errorCode);
            razorpay_error_response.addProperty("razorpay_error_msg", errorMessage);
        } catch (Exception ignored) {

        }
    }
}
