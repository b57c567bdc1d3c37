/*
 * Supplies PreSubscriptionService instances for injection by passing a ClientProvider into
 * ServiceModule.preSubscriptionService. The instance path through get() and the static path
 * through preSubscriptionService end in the same null check, so both fail the same way.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_PreSubscriptionServiceFactory implements Factory<PreSubscriptionService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_PreSubscriptionServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PreSubscriptionService get() {
    // Each call asks clientProvider for a ClientProvider again and builds again through the
    // module, because nothing is cached here; any single-instance behaviour has to come from the
    // module or the provider.
    return preSubscriptionService(module, clientProvider.get());
  }

  public static ServiceModule_PreSubscriptionServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_PreSubscriptionServiceFactory(module, clientProvider);
  }

  public static PreSubscriptionService preSubscriptionService(ServiceModule instance,
      ClientProvider clientProvider) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // no caller ever receives null from this factory.
    return Preconditions.checkNotNull(instance.preSubscriptionService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
