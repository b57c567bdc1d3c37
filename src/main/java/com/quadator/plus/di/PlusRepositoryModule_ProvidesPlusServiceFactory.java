/*
 * Builds a PlusService from a ClientProvider. get() reads the ClientProvider from its Provider and
 * passes it to PlusRepositoryModule.providesPlusService, then checks the result for null. A Dagger
 * Factory is itself a Provider, so this factory can serve as the serviceProvider of the repository
 * factory in the same module.
 */
package com.quadator.plus.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.plus.network.PlusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusRepositoryModule_ProvidesPlusServiceFactory implements Factory<PlusService> {
  private final PlusRepositoryModule module;

  /**
   * Holds a Provider of ClientProvider, so get() unwraps one level before calling the module.
   */
  private final Provider<ClientProvider> clientProvider;

  public PlusRepositoryModule_ProvidesPlusServiceFactory(PlusRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlusService get() {
    return providesPlusService(module, clientProvider.get());
  }

  public static PlusService providesPlusService(PlusRepositoryModule module,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesPlusService(clientProvider));
  }

  public static PlusRepositoryModule_ProvidesPlusServiceFactory create(PlusRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new PlusRepositoryModule_ProvidesPlusServiceFactory(module, clientProvider);
  }
}
