/*
 * Holds OTP type, phone, country code and an app hash that starts as empty text.
 */
package com.quadator.quadator_model.models;

public class OTPVerificationData {
    public int otp_type;
    public String phone;
    public String country_code;
    public String app_hash = "";
}
