/*
 * Gathers login and registration inputs. Most strings default to empty rather than null, and
 * source defaults to a fixed client tag. is_eligible_for_credits defaults to false, while
 * register, backend, tokens, email, password and country_age_group_uid stay null until set.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class LoginData {
    public String backend;
    public String access_token;
    public String client_id;
    public String client_secret;
    public String first_name = "";
    public String last_name = "";
    public String name = "";
    public String email;
    public String password;
    public String source = "quadator-android";
    public String referrer = "";
    public String anonymous_token = "";
    public String phone = "";
    public String country_code = "";
    public String otp = "";
    public String country_age_group_uid;
    public String signature = "";
    public String signature_algorithm = "";
    public String payload = "";
    public Boolean register;
    public Boolean is_eligible_for_credits = false;

}
