/*
 * Builds the HomeCMSService by passing two network clients into HomeNetworkingModule. On each
 * get(), it resolves the non-authenticated client first and then the regular client from their
 * providers, hands both to the module method, and null-checks the result. Nothing is memoised
 * here, so whether the service is shared depends on how the providers and the module behave.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.unacademyhome.Networking.HomeCMSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNetworkingModule_ProvideHomeCmsModuleServiceFactory implements Factory<HomeCMSService> {
  private final HomeNetworkingModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  private final Provider<ClientProvider> clientProvider;

  public HomeNetworkingModule_ProvideHomeCmsModuleServiceFactory(HomeNetworkingModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public HomeCMSService get() {
    // Both providers are queried in argument order, the non-authenticated one first, before the
    // module is called.
    return provideHomeCmsModuleService(module, nonAuthenticatedClientProvider.get(), clientProvider.get());
  }

  public static HomeCMSService provideHomeCmsModuleService(HomeNetworkingModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider,
      ClientProvider clientProvider) {
    // A null service from the module raises a NullPointerException here rather than later at a
    // call site.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeCmsModuleService(nonAuthenticatedClientProvider, clientProvider));
  }

  public static HomeNetworkingModule_ProvideHomeCmsModuleServiceFactory create(HomeNetworkingModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider, Provider<ClientProvider> clientProvider) {
    return new HomeNetworkingModule_ProvideHomeCmsModuleServiceFactory(module, nonAuthenticatedClientProvider, clientProvider);
  }
}
