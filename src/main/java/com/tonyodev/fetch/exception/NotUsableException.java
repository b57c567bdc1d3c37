/*
 * Unchecked exception carrying a message and a numeric error code that is fixed at construction.
 */
package com.tonyodev.fetch.exception;

public final class NotUsableException extends RuntimeException {


    public final int errorCode;

    public NotUsableException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
