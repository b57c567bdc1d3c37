/*
 * Collects credential, profile, phone and OTP fields for one authentication request; most strings
 * start as empty text rather than null.
 */
package com.quadator.quadator_model.models;

public class LoginData {
    public String first_name = "";
    public String last_name = "";
    public String name = "";
    public String email;
    public String password;
    public String source = "quadator-android";
    public String referrer = "";
    public String backend;
    public String access_token;
    /**
     * register is a boxed Boolean, so besides true and false it stays null when never set.
     */
    public Boolean register;
    public String client_id;
    public String client_secret;
    public String anonymous_token = "";
    public String phone = "";
    public String country_code = "";
    public String otp = "";
    public String signature = "";
    public String signature_algorithm = "";
    public String payload = "";
    public Boolean is_eligible_for_credits = false;

}
