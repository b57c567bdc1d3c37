/*
 * Supplies an IconicOnboardingService by giving the ClientProvider obtained from its provider to
 * the module's provideIconicOnboardingService method. Its result type is the one the repository
 * factory in this package takes through its IconicOnboardingService provider. In that chain, a
 * client yields the service and the service goes into the repository.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicOnboardingRepositoryModule_ProvideIconicOnboardingServiceFactory implements Factory<IconicOnboardingService> {
  private final IconicOnboardingRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public IconicOnboardingRepositoryModule_ProvideIconicOnboardingServiceFactory(
      IconicOnboardingRepositoryModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IconicOnboardingService get() {
    // The client is fetched and the service built again on each call. A null from the module
    // throws a NullPointerException.
    return provideIconicOnboardingService(module, clientProvider.get());
  }

  public static IconicOnboardingService provideIconicOnboardingService(
      IconicOnboardingRepositoryModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconicOnboardingService(clientProvider));
  }


  public static IconicOnboardingRepositoryModule_ProvideIconicOnboardingServiceFactory create(
      IconicOnboardingRepositoryModule module, Provider<ClientProvider> clientProvider) {

    return new IconicOnboardingRepositoryModule_ProvideIconicOnboardingServiceFactory(module, clientProvider);

  }
}
