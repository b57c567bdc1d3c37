/*
 * Request body holding the single post uid given to the constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class AppendItemRequest {
    public String post_uid;

    public AppendItemRequest(String uid) {
        this.post_uid = uid;
    }
}
