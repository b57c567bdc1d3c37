/*
 * Holds one integer per field: email, facebook and google.
 */
package com.quadator.quadator_model.models;

public class LoginWays {
    public int email;
    public int facebook;
    public int google;
}
