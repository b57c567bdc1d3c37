/*
 * JSON shape of one incoming socket message: a topic and its text.
 */
package com.quadator.quadator_model.websocket;

public class MessageWsSubscription {
    public String topic;
    public String text;
}
