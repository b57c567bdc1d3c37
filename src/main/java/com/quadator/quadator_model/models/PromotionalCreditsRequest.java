/*
 * Wraps a single token string that is given at construction.
 */
package com.quadator.quadator_model.models;

public class PromotionalCreditsRequest {

    public String token;

    public PromotionalCreditsRequest(String token) {
        this.token = token;
    }
}
