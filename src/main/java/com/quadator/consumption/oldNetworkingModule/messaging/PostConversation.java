/*
 * Request body carrying only the receiver_uid passed to its constructor.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

public class PostConversation {
    public String receiver_uid;

    public PostConversation(String receiver_uid) {
        this.receiver_uid = receiver_uid;
    }
}
