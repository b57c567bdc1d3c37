package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Pairs an OTP string with an email address, both null by default.
 */
public class VerifyEmailData {
    public String otp;
    public String email;

}
