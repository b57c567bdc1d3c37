/*
 * Checked exception that carries only a message, used here to report a disk cache that could not
 * be opened.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

public class CacheException extends Exception {
    public CacheException(String error) {
        super(error);
    }
}
