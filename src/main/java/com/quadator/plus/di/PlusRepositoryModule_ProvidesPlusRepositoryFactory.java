/*
 * Turns a PlusService into a PlusRepository. get() fetches the service from its provider and
 * passes it to PlusRepositoryModule.providesPlusRepository, and the result is checked for null
 * before it is returned. The service provider is read only inside get(), not at construction.
 */
package com.quadator.plus.di;

import com.quadator.plus.network.PlusService;
import com.quadator.plus.repository.PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusRepositoryModule_ProvidesPlusRepositoryFactory implements Factory<PlusRepository> {
  private final PlusRepositoryModule module;

  private final Provider<PlusService> serviceProvider;

  public PlusRepositoryModule_ProvidesPlusRepositoryFactory(PlusRepositoryModule module,
      Provider<PlusService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlusRepository get() {
    return providesPlusRepository(module, serviceProvider.get());
  }

  /**
   * Being static, this can be called with a service already in hand, without going through a
   * Provider. The same null check applies.
   */
  public static PlusRepository providesPlusRepository(PlusRepositoryModule module,
      PlusService service) {
    return Preconditions.checkNotNullFromProvides(module.providesPlusRepository(service));
  }

  public static PlusRepositoryModule_ProvidesPlusRepositoryFactory create(PlusRepositoryModule module, Provider<PlusService> serviceProvider) {
    return new PlusRepositoryModule_ProvidesPlusRepositoryFactory(module, serviceProvider);
  }
}
