// Stand-in for com.tonyodev.fetch.exception.EnqueueException (Fetch 1.x): thrown when a request can't be
// put in the queue; keeps the error code given at construction.
package com.tonyodev.fetch.exception;

public final class EnqueueException extends RuntimeException {

    public final int errorCode;

    public EnqueueException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
