/*
 * Names an item to remove by its uid; the constructor sets type to "post".
 */
package com.quadator.quadator_model.models;

public class RemoveItemRequest {
    public String post_uid;
    public String type = "post";

    public RemoveItemRequest(String postUid){
        this.post_uid = postUid;
        this.type = "post";
    }
}
