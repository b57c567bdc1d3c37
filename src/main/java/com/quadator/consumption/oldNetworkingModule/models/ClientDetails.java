/*
 * Holds a client id, a secret and a referrer that defaults to empty.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class ClientDetails {
    public String client_id;
    public String client_secret;
    public String referrer = "";
}
