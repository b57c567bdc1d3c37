/*
 * Holds two thumbnail URLs, a custom one and a default one.
 */
package com.quadator.quadator_model.models;

public class ThumbnailUploadResponse {
    public String custom_url;
    public String default_url;
}
