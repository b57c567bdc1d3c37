/*
 * Carries the email address for a password reset request, set through the constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class ForgotPasswordRequest {


    public ForgotPasswordRequest(String email){
        this.email = email;
    }
    public String email;
}
