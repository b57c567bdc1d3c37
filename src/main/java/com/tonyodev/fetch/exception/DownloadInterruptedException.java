/*
 * Unchecked exception for an interrupted download that carries a numeric error code alongside its
 * message.
 */
package com.tonyodev.fetch.exception;

public class DownloadInterruptedException extends RuntimeException {

    public int errorCode;

    public DownloadInterruptedException(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }
}
