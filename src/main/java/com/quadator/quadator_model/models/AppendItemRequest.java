/*
 * Payload carrying the uid of one post to be appended as an item.
 */
package com.quadator.quadator_model.models;

public class AppendItemRequest {

    public String post_uid;

    public AppendItemRequest(String post_uid) {
        this.post_uid = post_uid;
    }

}
