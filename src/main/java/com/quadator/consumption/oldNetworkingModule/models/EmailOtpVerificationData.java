package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Holds one email field with no default, so it is null until set.
 */
public class EmailOtpVerificationData {
    public String email;
}
