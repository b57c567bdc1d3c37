/*
 * Builds the UnLocationInterface from three inputs, a FusedLocationProviderClient, the Application
 * and a PlayServicesAvailabilityChecker, each pulled from its own Provider when get() runs. The
 * client and checker types are the ones returned by the fused-client and availability-checker
 * factories. The module's providesLocationInstance combines them, and checkNotNullFromProvides
 * throws if it returns null.
 */
package com.quadator.consumption.unacademyapp.location;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.quadator.core.location.UnLocationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvidesLocationInstanceFactory implements Factory<UnLocationInterface> {
  private final UnLocationHelperModule module;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds a provider rather than a checker, so the checker is obtained only when get() is called.
   */
  private final Provider<PlayServicesAvailabilityChecker> playServicesAvailabilityCheckerProvider;

  public UnLocationHelperModule_ProvidesLocationInstanceFactory(UnLocationHelperModule module,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Application> applicationProvider,
      Provider<PlayServicesAvailabilityChecker> playServicesAvailabilityCheckerProvider) {
    this.module = module;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.applicationProvider = applicationProvider;
    this.playServicesAvailabilityCheckerProvider = playServicesAvailabilityCheckerProvider;
  }

  @Override
  public UnLocationInterface get() {
    // The three arguments are resolved left to right: fused client, then Application, then
    // checker.
    return providesLocationInstance(module, fusedLocationClientProvider.get(), applicationProvider.get(), playServicesAvailabilityCheckerProvider.get());
  }

  public static UnLocationInterface providesLocationInstance(UnLocationHelperModule instance,
      FusedLocationProviderClient fusedLocationProviderClient, Application application,
      PlayServicesAvailabilityChecker playServicesAvailabilityChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationInstance(fusedLocationProviderClient, application, playServicesAvailabilityChecker));
  }

  /**
   * Only wraps the four arguments; no provider is queried until get().
   */
  public static UnLocationHelperModule_ProvidesLocationInstanceFactory create(UnLocationHelperModule module, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<Application> applicationProvider, Provider<PlayServicesAvailabilityChecker> playServicesAvailabilityCheckerProvider) {
    return new UnLocationHelperModule_ProvidesLocationInstanceFactory(module, fusedLocationClientProvider, applicationProvider, playServicesAvailabilityCheckerProvider);
  }
}
