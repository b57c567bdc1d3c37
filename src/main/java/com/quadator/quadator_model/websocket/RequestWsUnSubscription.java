/*
 * JSON body of an unsubscribe request, naming the topics to drop.
 */
package com.quadator.quadator_model.websocket;

import java.util.List;

public class RequestWsUnSubscription {
    public List<String> unsubscriptions;
}
