/*
 * Supplies LMClient to Dagger by passing a ClientProvider, taken from its Provider, to the
 * module's provideLMClient. Each get() fetches the ClientProvider and calls the module again, with
 * no caching of its own.
 */
package com.quadator.livementorship.common.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.livementorship.repos.LMClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivementorshipServiceBuilder_ProvideLMClientFactory implements Factory<LMClient> {
  private final LivementorshipServiceBuilder module;

  private final Provider<ClientProvider> clientProvider;

  public LivementorshipServiceBuilder_ProvideLMClientFactory(LivementorshipServiceBuilder module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LMClient get() {
    // The ClientProvider is fetched before the module is called, so a failure in that provider
    // stops the call.
    return provideLMClient(module, clientProvider.get());
  }

  public static LMClient provideLMClient(LivementorshipServiceBuilder module,
      ClientProvider clientProvider) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideLMClient(clientProvider));
  }

  public static LivementorshipServiceBuilder_ProvideLMClientFactory create(LivementorshipServiceBuilder module, Provider<ClientProvider> clientProvider) {
    return new LivementorshipServiceBuilder_ProvideLMClientFactory(module, clientProvider);
  }
}
