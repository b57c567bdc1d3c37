/*
 * Dagger factory for the WsSubscriptionManager binding of WebSocketModule. get() takes a
 * LoggingInterface from its provider and passes it to the module through the static proxy. The
 * proxy rejects a null manager. Nothing is cached here, so each get() yields whatever the module
 * builds, which is a new instance each time.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.LoggingInterface;
import com.quadator.quadator_model.websocket.WsSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebSocketModule_GetWsSubscriptionManagerFactory implements Factory<WsSubscriptionManager> {
  private final WebSocketModule module;

  private final Provider<LoggingInterface> loggingInterfaceProvider;

  public WebSocketModule_GetWsSubscriptionManagerFactory(WebSocketModule module,
      Provider<LoggingInterface> loggingInterfaceProvider) {
    this.module = module;
    this.loggingInterfaceProvider = loggingInterfaceProvider;
  }

  /**
   * The logging provider is resolved again on every call before it is handed to the module.
   */
  @Override
  public WsSubscriptionManager get() {
    return proxyGetWsSubscriptionManager(module, loggingInterfaceProvider.get());
  }

  public static WebSocketModule_GetWsSubscriptionManagerFactory create(WebSocketModule module,
      Provider<LoggingInterface> loggingInterfaceProvider) {
    return new WebSocketModule_GetWsSubscriptionManagerFactory(module, loggingInterfaceProvider);
  }

  /**
   * A null return from the module triggers a NullPointerException with the fixed message instead
   * of injecting null.
   */
  public static WsSubscriptionManager proxyGetWsSubscriptionManager(WebSocketModule instance,
      LoggingInterface loggingInterface) {
    return Preconditions.checkNotNull(instance.getWsSubscriptionManager(loggingInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
