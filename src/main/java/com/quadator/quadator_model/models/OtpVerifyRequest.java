/*
 * Wraps the one OTP string given to the constructor.
 */
package com.quadator.quadator_model.models;

public class OtpVerifyRequest {
    public String otp;

    public OtpVerifyRequest(String otp) {
        this.otp = otp;
    }
}
