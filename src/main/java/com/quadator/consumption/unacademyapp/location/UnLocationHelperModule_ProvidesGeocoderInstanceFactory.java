/*
 * Produces an android.location.Geocoder by passing the Application from its provider to the
 * module's providesGeocoderInstance; Geocoder is also the type the UnGeocoder factory takes as its
 * input.
 */
package com.quadator.consumption.unacademyapp.location;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvidesGeocoderInstanceFactory implements Factory<Geocoder> {
  private final UnLocationHelperModule module;

  private final Provider<Application> applicationProvider;

  public UnLocationHelperModule_ProvidesGeocoderInstanceFactory(UnLocationHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    // The Application provider is queried on every get(), and a null Geocoder from the module
    // makes checkNotNullFromProvides throw instead of returning null.
    return providesGeocoderInstance(module, applicationProvider.get());
  }

  public static Geocoder providesGeocoderInstance(UnLocationHelperModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoderInstance(application));
  }

  public static UnLocationHelperModule_ProvidesGeocoderInstanceFactory create(UnLocationHelperModule module, Provider<Application> applicationProvider) {
    return new UnLocationHelperModule_ProvidesGeocoderInstanceFactory(module, applicationProvider);
  }
}
