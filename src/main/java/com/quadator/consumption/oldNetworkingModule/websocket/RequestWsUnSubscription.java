/*
 * Gson-serialized unsubscribe request carrying the topic names to drop.
 */
package com.quadator.consumption.oldNetworkingModule.websocket;

import java.util.List;

public class RequestWsUnSubscription {

    public List<String> unsubscriptions;
}
