package com.quadator.quadator_model.models;

/**
 * Model class to hold AccessToken Data
 */
public class AccessToken {
    //the Actual Access Token that is used for Retrieving the Data from the Network
    public final String access_token;

    //Time after which access_token will become Obsolete
    public final long expires_in;
    //Token used to fetch the NewAccessToken after the Old One Expires
    public final String refresh_token;

    /**
     * expires_in comes in as an int and is widened to the long field. All three fields are final.
     */
    public AccessToken(String access_token, int expires_in, String refresh_token) {
        this.access_token = access_token;
        this.expires_in = expires_in;
        this.refresh_token = refresh_token;
    }
}
