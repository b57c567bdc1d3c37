/*
 * Carries a single live_key, set once by its constructor.
 */
package com.quadator.quadator_model.models;

public class LiveRequest {
    public String live_key;

    public LiveRequest(String live_key) {
        this.live_key = live_key;
    }
}
