/*
 * Dagger module whose unscoped @Provides method builds a new WsSubscriptionManager around the
 * injected LoggingInterface every time the binding is requested.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.websocket.WsSubscriptionManager;

import dagger.Module;
import dagger.Provides;

@Module
public class WebSocketModule {

    @Provides
    public WsSubscriptionManager getWsSubscriptionManager(LoggingInterface loggingInterface) {
        return new WsSubscriptionManager(loggingInterface);
    }

}
