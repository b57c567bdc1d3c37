/*
 * Holds a client id, secret and referrer. The constructor sets referrer to an empty string instead
 * of null.
 */
package com.quadator.quadator_model.models;

public class ClientDetails {
    public String client_id;
    public String client_secret;
    public String referrer;


    public ClientDetails() {
        referrer="";
    }

}
