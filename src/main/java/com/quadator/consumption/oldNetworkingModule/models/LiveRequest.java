/*
 * Request body holding only the live key passed to its constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class LiveRequest {
    public String live_key;

    public LiveRequest(String live_key) {
        this.live_key = live_key;
    }
}
