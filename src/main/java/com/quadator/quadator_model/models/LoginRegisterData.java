/*
 * Holds name, email, password, backend, token and client credentials for an auth request; the
 * three name fields start as empty strings while the rest start null.
 */
package com.quadator.quadator_model.models;

@SuppressWarnings({"UnusedDeclaration", "PointlessBooleanExpression"})
public class LoginRegisterData {
    public String first_name = "";
    public String last_name = "";
    public String name = "";
    public String email;
    public String password;
    public String backend;
    public String access_token;
    public Boolean register;
    public String client_id;
    public String client_secret;
}
