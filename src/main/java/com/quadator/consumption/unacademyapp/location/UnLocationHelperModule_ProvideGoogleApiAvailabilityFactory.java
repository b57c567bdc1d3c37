/*
 * Supplies a GoogleApiAvailability by calling the module's provideGoogleApiAvailability, which
 * takes no inputs, and rejects a null result through checkNotNullFromProvides.
 */
package com.quadator.consumption.unacademyapp.location;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvideGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private final UnLocationHelperModule module;

  public UnLocationHelperModule_ProvideGoogleApiAvailabilityFactory(UnLocationHelperModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability(module);
  }

  /**
   * Used by get() and callable directly with a module; the factory keeps no instance, so each call
   * asks the module again.
   */
  public static GoogleApiAvailability provideGoogleApiAvailability(
      UnLocationHelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiAvailability());
  }

  public static UnLocationHelperModule_ProvideGoogleApiAvailabilityFactory create(UnLocationHelperModule module) {
    return new UnLocationHelperModule_ProvideGoogleApiAvailabilityFactory(module);
  }
}
