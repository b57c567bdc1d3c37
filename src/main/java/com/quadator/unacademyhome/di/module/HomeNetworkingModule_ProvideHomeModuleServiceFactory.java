/*
 * Creates the HomeService by fetching a ClientProvider from its provider and passing it to
 * HomeNetworkingModule, with a non-null check on what comes back.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.unacademyhome.Networking.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNetworkingModule_ProvideHomeModuleServiceFactory implements Factory<HomeService> {
  private final HomeNetworkingModule module;

  private final Provider<ClientProvider> clientProvider;

  public HomeNetworkingModule_ProvideHomeModuleServiceFactory(HomeNetworkingModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HomeService get() {
    // The client is fetched again from its provider on every call, so this factory keeps no state
    // beyond the module and provider references.
    return provideHomeModuleService(module, clientProvider.get());
  }

  public static HomeService provideHomeModuleService(HomeNetworkingModule instance,
      ClientProvider clientProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeModuleService(clientProvider));
  }

  public static HomeNetworkingModule_ProvideHomeModuleServiceFactory create(HomeNetworkingModule module, Provider<ClientProvider> clientProvider) {
    return new HomeNetworkingModule_ProvideHomeModuleServiceFactory(module, clientProvider);
  }
}
