/*
 * Turns a platform Geocoder into an UnGeocoderInterface by pulling the Geocoder from its provider
 * on each get() and passing it to the module's providesUnGeocoderInstance; beyond that call, the
 * factory adds only the non-null check.
 */
package com.quadator.consumption.unacademyapp.location;

import android.location.Geocoder;

import com.quadator.core.location.geocoder.UnGeocoderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvidesUnGeocoderInstanceFactory implements Factory<UnGeocoderInterface> {
  private final UnLocationHelperModule module;

  private final Provider<Geocoder> geocoderProvider;

  public UnLocationHelperModule_ProvidesUnGeocoderInstanceFactory(UnLocationHelperModule module,
      Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public UnGeocoderInterface get() {
    return providesUnGeocoderInstance(module, geocoderProvider.get());
  }

  /**
   * Called by get() with the freshly provided Geocoder; no instance is kept, so every call asks
   * the module again, and a null result throws rather than being returned.
   */
  public static UnGeocoderInterface providesUnGeocoderInstance(UnLocationHelperModule instance,
      Geocoder googleGeocoder) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnGeocoderInstance(googleGeocoder));
  }

  public static UnLocationHelperModule_ProvidesUnGeocoderInstanceFactory create(UnLocationHelperModule module, Provider<Geocoder> geocoderProvider) {
    return new UnLocationHelperModule_ProvidesUnGeocoderInstanceFactory(module, geocoderProvider);
  }
}
