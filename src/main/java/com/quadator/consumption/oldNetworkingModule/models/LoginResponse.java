package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Holds the tokens and expiry from a login, with is_registered false and credits zero by default.
 */
public class LoginResponse {

    public String access_token;

    public String refresh_token;

    public long expires_in;
    public boolean is_registered = false;
    public int credits = 0;

}
