/*
 * Holds an OTP type, a phone number and a country code, with app_hash defaulting to empty.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class OTPVerificationData {
    public int otp_type;
    public String phone;
    public String country_code;
    public String app_hash = "";
}
