/*
 * Carries a purchase's response text and signature, plus a referral value; the constructor stores
 * all three as given.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PurchaseResponse {

    public String response;
    public String signature;
    public String referral;

    public PurchaseResponse(final String response, final String signature, String referral) {

        this.response = response;
        this.signature = signature;
        this.referral = referral;

    }
}
