package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Holds one int for each login method: facebook, google and email.
 */
public class LoginWays {
    public int facebook;
    public int google;
    public int email;
}
