/*
 * Request body for login or registration. The three name fields default to empty strings, and
 * every other field starts as null.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class LoginRegisterData {
    public Boolean register;
    public String access_token;
    public String client_id;
    public String client_secret;
    public String backend;
    public String email;
    public String first_name = "";
    public String last_name = "";
    public String password;
    public String name = "";
}
