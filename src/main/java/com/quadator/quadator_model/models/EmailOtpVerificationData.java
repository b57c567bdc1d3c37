/*
 * Holds one email string and has no constructor logic.
 */
package com.quadator.quadator_model.models;

public class EmailOtpVerificationData {
    public String email;
}
