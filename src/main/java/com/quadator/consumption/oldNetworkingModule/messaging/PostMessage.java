/*
 * Request body whose only field is the text given to the constructor.
 */
package com.quadator.consumption.oldNetworkingModule.messaging;

public class PostMessage {
    public String text;

    public PostMessage(String text) {
        this.text = text;
    }
}
