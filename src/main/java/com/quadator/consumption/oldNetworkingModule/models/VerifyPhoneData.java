package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Pairs a phone number with an OTP string, both null by default.
 */
public class VerifyPhoneData {
    public String phone;
    public String otp;

}
