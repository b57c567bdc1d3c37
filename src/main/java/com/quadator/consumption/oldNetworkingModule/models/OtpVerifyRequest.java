/*
 * Request body carrying only the OTP given to its constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class OtpVerifyRequest {
    public String otp;
    public OtpVerifyRequest(String otp) {
        this.otp = otp;
    }
}
