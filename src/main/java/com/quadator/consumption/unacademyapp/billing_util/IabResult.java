package com.quadator.consumption.unacademyapp.billing_util;

/**
 * The outcome of an in-app billing operation: the billing response code and a message for it.
 * Only the two values IabException needs.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }
}
