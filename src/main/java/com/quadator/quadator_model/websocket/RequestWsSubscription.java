/*
 * JSON body of a subscribe request: topic names plus the auth token.
 */
package com.quadator.quadator_model.websocket;

import java.util.List;

public class RequestWsSubscription {
    public List<String> subscriptions;
    public String token;
}
