/*
 * Holds the single order_id string of a payment response.
 */
package com.quadator.quadator_model.models;

@SuppressWarnings("UnusedDeclaration")
public class PaymentSuccessResponse {

    public String order_id;
}
