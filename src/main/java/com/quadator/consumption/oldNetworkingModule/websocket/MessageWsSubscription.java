/*
 * Gson target for incoming socket frames, routed by topic to text.
 */
package com.quadator.consumption.oldNetworkingModule.websocket;

public class MessageWsSubscription {

    public String topic;
    public String text;
    public String type;
    public String error;
}
