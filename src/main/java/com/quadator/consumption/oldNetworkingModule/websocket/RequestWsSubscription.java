/*
 * Gson-serialized subscribe request carrying topic names and the user's token.
 */
package com.quadator.consumption.oldNetworkingModule.websocket;

import java.util.List;

public class RequestWsSubscription {

    public List<String> subscriptions;
    public String token;
}
