/*
 * Pairs a collection uid with a thumbnail URL, and the one constructor takes both.
 */
package com.quadator.quadator_model.models;

public class ThumbnailUploadRequest {
    public String collection_uid;
    public String thumbnail_url;


    public ThumbnailUploadRequest(String collectionUid, String thumbnailUrl) {
        this.collection_uid = collectionUid;
        this.thumbnail_url = thumbnailUrl;
    }
}
