/*
 * Creates a PlayServicesAvailabilityChecker from the Application and a GoogleApiAvailability,
 * fetching both from providers on each get() and passing them to the module's
 * providesPlayServicesAvailabilityChecker. GoogleApiAvailability is the type the no-input factory
 * returns, and the checker is the type the location-instance factory asks for.
 */
package com.quadator.consumption.unacademyapp.location;

import android.app.Application;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvidesPlayServicesAvailabilityCheckerFactory implements Factory<PlayServicesAvailabilityChecker> {
  private final UnLocationHelperModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Kept as a provider so GoogleApiAvailability is obtained per get() call, after the Application
   * provider has been queried.
   */
  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public UnLocationHelperModule_ProvidesPlayServicesAvailabilityCheckerFactory(
      UnLocationHelperModule module, Provider<Application> applicationProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public PlayServicesAvailabilityChecker get() {
    return providesPlayServicesAvailabilityChecker(module, applicationProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static PlayServicesAvailabilityChecker providesPlayServicesAvailabilityChecker(
      UnLocationHelperModule instance, Application application,
      GoogleApiAvailability googleApiAvailability) {
    // A null checker from the module is never passed on: checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayServicesAvailabilityChecker(application, googleApiAvailability));
  }

  public static UnLocationHelperModule_ProvidesPlayServicesAvailabilityCheckerFactory create(UnLocationHelperModule module, Provider<Application> applicationProvider, Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new UnLocationHelperModule_ProvidesPlayServicesAvailabilityCheckerFactory(module, applicationProvider, googleApiAvailabilityProvider);
  }
}
