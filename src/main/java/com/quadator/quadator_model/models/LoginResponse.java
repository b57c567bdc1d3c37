/*
 * Holds the tokens, their expiry, a registration flag and a credit count that defaults to zero.
 */
package com.quadator.quadator_model.models;

public class LoginResponse {
    public long expires_in;
    public boolean is_registered = false;
    public String refresh_token;
    public String access_token;
    public int credits = 0;
}
