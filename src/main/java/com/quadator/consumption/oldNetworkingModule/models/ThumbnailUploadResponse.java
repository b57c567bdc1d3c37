/*
 * Response carrying a default and a custom thumbnail URL.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class ThumbnailUploadResponse {
    public String default_url;
    public String custom_url;
}
