/*
 * Shared string names for the login and registration analytics events.
 */
package com.quadator.consumption.unacademyapp.models;

public class AppseeEvents {

    public static final String LOGIN_EVENT = "Login";
    public static final String REGISTERED_EVENT = "Register";

}
