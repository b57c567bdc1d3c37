/*
 * Supplies RefreshService to Dagger. Unlike the other service factories here that take a
 * ClientProvider, it draws on a NonAuthenticatedClientProvider, which get() resolves and passes to
 * ServiceModule.refreshService. The static method rejects a null result, and create() only stores
 * the module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_RefreshServiceFactory implements Factory<RefreshService> {
  private final ServiceModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public ServiceModule_RefreshServiceFactory(ServiceModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public RefreshService get() {
    // The client provider is resolved anew on each call.
    return refreshService(module, nonAuthenticatedClientProvider.get());
  }

  public static RefreshService refreshService(ServiceModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    // Throws NullPointerException if ServiceModule.refreshService returns null.
    return Preconditions.checkNotNullFromProvides(instance.refreshService(nonAuthenticatedClientProvider));
  }

  public static ServiceModule_RefreshServiceFactory create(ServiceModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new ServiceModule_RefreshServiceFactory(module, nonAuthenticatedClientProvider);
  }
}
