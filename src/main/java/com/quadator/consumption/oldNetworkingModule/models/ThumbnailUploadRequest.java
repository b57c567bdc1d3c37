/*
 * Pairs a collection uid with a thumbnail URL; the constructor sets both fields, which are the
 * object's only state.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class ThumbnailUploadRequest {
    public String collection_uid;
    public String thumbnail_url;

    public ThumbnailUploadRequest(String collection_uid, String thumbnail_url) {
        this.collection_uid = collection_uid;
        this.thumbnail_url = thumbnail_url;
    }
}
