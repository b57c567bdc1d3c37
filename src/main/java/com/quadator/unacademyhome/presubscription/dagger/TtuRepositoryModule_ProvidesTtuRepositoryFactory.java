/*
 * Supplies a TtuRepository by passing a TtuService from its provider into
 * TtuRepositoryModule.providesTtuRepository. The module is held for the factory's lifetime, and
 * each get fetches the service again and asks the module for a repository.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.consumption.networkingModule.apiServices.TtuService;
import com.quadator.unacademyhome.presubscription.repository.TtuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TtuRepositoryModule_ProvidesTtuRepositoryFactory implements Factory<TtuRepository> {
  private final TtuRepositoryModule module;

  private final Provider<TtuService> serviceProvider;

  public TtuRepositoryModule_ProvidesTtuRepositoryFactory(TtuRepositoryModule module,
      Provider<TtuService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TtuRepository get() {
    return providesTtuRepository(module, serviceProvider.get());
  }

  public static TtuRepositoryModule_ProvidesTtuRepositoryFactory create(TtuRepositoryModule module,
      Provider<TtuService> serviceProvider) {
    return new TtuRepositoryModule_ProvidesTtuRepositoryFactory(module, serviceProvider);
  }

  public static TtuRepository providesTtuRepository(TtuRepositoryModule instance,
      TtuService service) {
    // A null repository from the module is rejected here with a NullPointerException carrying this
    // message, so dependents never receive null.
    return Preconditions.checkNotNull(instance.providesTtuRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
