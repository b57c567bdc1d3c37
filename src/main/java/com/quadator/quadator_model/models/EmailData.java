/*
 * Wraps a single email string, set by the only constructor.
 */
package com.quadator.quadator_model.models;

public class EmailData {
    public EmailData(String email) {
        this.email = email;
    }

    public String email;
}
