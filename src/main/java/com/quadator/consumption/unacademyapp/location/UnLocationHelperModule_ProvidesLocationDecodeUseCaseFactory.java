/*
 * Assembles an UnLocationDecodeUseCase from an UnLocationInterface and an UnGeocoderInterface,
 * drawing each from its own Provider on every get() and handing both to the module's
 * providesLocationDecodeUseCase. Those are the same two types returned by the location-instance
 * and UnGeocoder factories. A null from the module is rejected by checkNotNullFromProvides.
 */
package com.quadator.consumption.unacademyapp.location;

import com.quadator.core.location.UnLocationInterface;
import com.quadator.core.location.geocoder.UnGeocoderInterface;
import com.quadator.core.location.usecases.UnLocationDecodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvidesLocationDecodeUseCaseFactory implements Factory<UnLocationDecodeUseCase> {
  private final UnLocationHelperModule module;

  /**
   * Providers are stored, not resolved, at construction, so building this factory creates neither
   * the location nor the geocoder object.
   */
  private final Provider<UnLocationInterface> locationInterfaceProvider;

  private final Provider<UnGeocoderInterface> geocoderInterfaceProvider;

  public UnLocationHelperModule_ProvidesLocationDecodeUseCaseFactory(
      UnLocationHelperModule module, Provider<UnLocationInterface> locationInterfaceProvider,
      Provider<UnGeocoderInterface> geocoderInterfaceProvider) {
    this.module = module;
    this.locationInterfaceProvider = locationInterfaceProvider;
    this.geocoderInterfaceProvider = geocoderInterfaceProvider;
  }

  @Override
  public UnLocationDecodeUseCase get() {
    // Java evaluates these arguments left to right, so the location interface is obtained before
    // the geocoder.
    return providesLocationDecodeUseCase(module, locationInterfaceProvider.get(), geocoderInterfaceProvider.get());
  }

  public static UnLocationDecodeUseCase providesLocationDecodeUseCase(
      UnLocationHelperModule instance, UnLocationInterface locationInterface,
      UnGeocoderInterface geocoderInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDecodeUseCase(locationInterface, geocoderInterface));
  }

  public static UnLocationHelperModule_ProvidesLocationDecodeUseCaseFactory create(UnLocationHelperModule module, Provider<UnLocationInterface> locationInterfaceProvider, Provider<UnGeocoderInterface> geocoderInterfaceProvider) {
    return new UnLocationHelperModule_ProvidesLocationDecodeUseCaseFactory(module, locationInterfaceProvider, geocoderInterfaceProvider);
  }
}
