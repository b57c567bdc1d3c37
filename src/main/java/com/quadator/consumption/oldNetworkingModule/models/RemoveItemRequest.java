/*
 * Request naming one post by uid for removal; type is "post", set both by the initializer and the
 * constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class RemoveItemRequest {
    public String post_uid;
    public String type ="post";

    public RemoveItemRequest(String post_uid) {
        this.post_uid = post_uid;
        this.type = "post";
    }
}
