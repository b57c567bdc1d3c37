package com.quadator.quadator_model.models.messaging;

/**
 * Carries only the receiver uid that is given to the constructor.
 */
public class PostConversation {
    public String receiver_uid;

    public PostConversation(String receiver_uid) {
        this.receiver_uid = receiver_uid;
    }
}
