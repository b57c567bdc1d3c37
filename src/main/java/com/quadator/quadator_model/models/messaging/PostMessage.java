package com.quadator.quadator_model.models.messaging;

/**
 * Carries only the text string that is given to the constructor.
 */
public class PostMessage {
    public String text;

    public PostMessage(String text) {
        this.text = text;
    }
}
