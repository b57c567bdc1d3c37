/*
 * Wraps one token string, which the constructor stores unchanged.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PromotionalCreditsRequest {

    public String token;

    public PromotionalCreditsRequest(final String token) {
        this.token = token;
    }
}
