/*
 * Request body holding only the email passed to its constructor.
 */
package com.quadator.quadator_model.models;

public class ForgotPasswordRequest {
    public String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }

}
