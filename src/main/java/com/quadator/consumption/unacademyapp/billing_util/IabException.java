/*
 * A checked exception that carries an IabResult. Its message comes from that result.
 */
package com.quadator.consumption.unacademyapp.billing_util;

public class IabException extends Exception {
    IabResult mResult;
    public IabException(IabResult r) {
        this(r, null);
    }
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    public IabException(IabResult r, Exception cause) {
        // r.getMessage() runs before anything else, so a null result throws NullPointerException
        // here.
        super(r.getMessage(), cause);
        mResult = r;
    }
    /**
     * Wraps the response and message in a new IabResult and keeps the cause.
     */
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }
    public IabResult getResult() {
        return mResult;
    }
}
