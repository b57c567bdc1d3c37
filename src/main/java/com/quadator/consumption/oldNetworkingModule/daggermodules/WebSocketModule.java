/*
 * Supplies a WsSubscriptionManager to Dagger, constructing a new one around the injected
 * LoggingInterface each time the unscoped binding is requested.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;
import com.quadator.consumption.oldNetworkingModule.websocket.WsSubscriptionManager;

import dagger.Module;
import dagger.Provides;

@Module
public class WebSocketModule {

    @Provides
    public WsSubscriptionManager getWsSubscriptionManager(LoggingInterface loggingInterface) {
        return new WsSubscriptionManager(loggingInterface);
    }

}
