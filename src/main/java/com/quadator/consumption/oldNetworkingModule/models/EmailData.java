package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Wraps a single email address set through the constructor.
 */
public class EmailData {
    public String email;

    public EmailData(String email) {
        this.email = email;
    }
}
