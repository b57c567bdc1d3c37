/*
 * Builds the DeviceLimitationRepository by handing a DeviceLimitationAccessService and a
 * DeviceLimitationService to DeviceLimitationRepositoryModule. As a Dagger Factory, get() resolves
 * both services through their providers and then calls the static providesDeviceLimitRepository.
 * That static method can also be called directly with instances already in hand. create()
 * assembles the factory from the module and the two providers.
 */
package com.quadator.devicelimitation.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationAccessService;
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationService;
import com.quadator.devicelimitation.data.DeviceLimitationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceLimitationRepositoryModule_ProvidesDeviceLimitRepositoryFactory implements Factory<DeviceLimitationRepository> {
  private final DeviceLimitationRepositoryModule module;

  private final Provider<DeviceLimitationAccessService> deviceLimitationAccessServiceProvider;

  private final Provider<DeviceLimitationService> deviceLimitationServiceProvider;

  public DeviceLimitationRepositoryModule_ProvidesDeviceLimitRepositoryFactory(
      DeviceLimitationRepositoryModule module,
      Provider<DeviceLimitationAccessService> deviceLimitationAccessServiceProvider,
      Provider<DeviceLimitationService> deviceLimitationServiceProvider) {
    this.module = module;
    this.deviceLimitationAccessServiceProvider = deviceLimitationAccessServiceProvider;
    this.deviceLimitationServiceProvider = deviceLimitationServiceProvider;
  }

  // Both providers are read on every call, the access service first, and no result is kept.
  // Repeated get() calls therefore ask the module for a repository each time, unless the module or
  // the providers hand back shared instances.
  @Override
  public DeviceLimitationRepository get() {
    return providesDeviceLimitRepository(module, deviceLimitationAccessServiceProvider.get(), deviceLimitationServiceProvider.get());
  }

  public static DeviceLimitationRepository providesDeviceLimitRepository(
      DeviceLimitationRepositoryModule instance,
      DeviceLimitationAccessService deviceLimitationAccessService,
      DeviceLimitationService deviceLimitationService) {
    // A null return from the module method becomes an immediate NullPointerException through
    // checkNotNullFromProvides, so it cannot reach the code that receives the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceLimitRepository(deviceLimitationAccessService, deviceLimitationService));
  }


  public static DeviceLimitationRepositoryModule_ProvidesDeviceLimitRepositoryFactory create(
      DeviceLimitationRepositoryModule module,
      Provider<DeviceLimitationAccessService> deviceLimitationAccessServiceProvider,
      Provider<DeviceLimitationService> deviceLimitationServiceProvider) {

    return new DeviceLimitationRepositoryModule_ProvidesDeviceLimitRepositoryFactory(module, deviceLimitationAccessServiceProvider, deviceLimitationServiceProvider);

  }
}
