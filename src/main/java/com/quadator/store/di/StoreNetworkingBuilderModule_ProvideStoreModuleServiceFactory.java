/*
 * Supplies a StoreService by fetching a ClientProvider from its provider on each get() and giving
 * it to the module's provideStoreModuleService. That ClientProvider is the only input the module
 * method receives here.
 */
package com.quadator.store.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.store.networking.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreNetworkingBuilderModule_ProvideStoreModuleServiceFactory implements Factory<StoreService> {
  private final StoreNetworkingBuilderModule module;

  /**
   * The networking client source is resolved inside get(), so building this factory does not need
   * a client.
   */
  private final Provider<ClientProvider> clientProvider;

  public StoreNetworkingBuilderModule_ProvideStoreModuleServiceFactory(
      StoreNetworkingBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public StoreService get() {
    return provideStoreModuleService(module, clientProvider.get());
  }

  public static StoreService provideStoreModuleService(StoreNetworkingBuilderModule module,
      ClientProvider clientProvider) {
    // If the module returns a null service, the call fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStoreModuleService(clientProvider));
  }

  public static StoreNetworkingBuilderModule_ProvideStoreModuleServiceFactory create(StoreNetworkingBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new StoreNetworkingBuilderModule_ProvideStoreModuleServiceFactory(module, clientProvider);
  }
}
