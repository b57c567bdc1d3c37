/*
 * Holds a purchase result as three strings, response, signature and referral, which the single
 * constructor sets together.
 */
package com.quadator.quadator_model.models;

public class PurchaseResponse {
    public String response, signature,referral;

    public PurchaseResponse(String response, String signature,String referral) {
        this.response = response;
        this.signature = signature;
        this.referral = referral;
    }
}
