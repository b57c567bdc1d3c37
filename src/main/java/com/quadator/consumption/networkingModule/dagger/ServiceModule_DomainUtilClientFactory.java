/*
 * Supplies a DomainUtilClient for injection using only a NonAuthenticatedClientProvider, unlike
 * the service factories here that take a ClientProvider. get resolves that dependency from its
 * Provider and passes it to the ServiceModule's domainUtilClient through the static method of the
 * same name. That method throws a NullPointerException if the module returns null. create builds
 * the factory from a module and the provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.client.DomainUtilClient;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_DomainUtilClientFactory implements Factory<DomainUtilClient> {
  private final ServiceModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public ServiceModule_DomainUtilClientFactory(ServiceModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public DomainUtilClient get() {
    // Each call fetches the NonAuthenticatedClientProvider again before delegating to the module.
    return domainUtilClient(module, nonAuthenticatedClientProvider.get());
  }

  public static DomainUtilClient domainUtilClient(ServiceModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.domainUtilClient(nonAuthenticatedClientProvider));
  }

  public static ServiceModule_DomainUtilClientFactory create(ServiceModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new ServiceModule_DomainUtilClientFactory(module, nonAuthenticatedClientProvider);
  }
}
