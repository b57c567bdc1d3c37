/*
 * Temporary storage credentials: access and secret keys, a session token, a region, a bucket name
 * and an expiration time held as a long.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class S3CredentialResponse {
    public String access_key;
    public String secret_key;
    public String session_token;
    public String region;
    public String bucket_name;
    public long expiration_time;
}
