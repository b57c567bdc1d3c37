/*
 * Holds storage access keys, a session token, a bucket, a region and an expiration time.
 */
package com.quadator.quadator_model.models;

public class S3CredentialResponse {
    public String access_key;
    public String secret_key;
    public String session_token;
    public String bucket_name;
    public long expiration_time;
    public String region;
}
