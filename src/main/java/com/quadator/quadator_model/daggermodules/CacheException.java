/*
 * Checked exception that carries only a message, with no cause and no extra fields.
 */
package com.quadator.quadator_model.daggermodules;

public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
