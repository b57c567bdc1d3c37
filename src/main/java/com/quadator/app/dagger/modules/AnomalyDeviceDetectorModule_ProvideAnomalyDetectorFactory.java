/*
 * Supplies an AnomalyDeviceDetector to the dagger graph by passing the current Application from
 * its provider to the module's provideAnomalyDetector method. get asks the provider again on each
 * call and calls the module each time, so any caching depends on how the graph wraps this factory.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.consumption.unacademyapp.utils.AnomalyDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnomalyDeviceDetectorModule_ProvideAnomalyDetectorFactory implements Factory<AnomalyDeviceDetector> {
  private final AnomalyDeviceDetectorModule module;

  private final Provider<Application> applicationProvider;

  public AnomalyDeviceDetectorModule_ProvideAnomalyDetectorFactory(AnomalyDeviceDetectorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnomalyDeviceDetector get() {
    return provideAnomalyDetector(module, applicationProvider.get());
  }

  public static AnomalyDeviceDetector provideAnomalyDetector(AnomalyDeviceDetectorModule module,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null detector.
    return Preconditions.checkNotNullFromProvides(module.provideAnomalyDetector(application));
  }

  public static AnomalyDeviceDetectorModule_ProvideAnomalyDetectorFactory create(AnomalyDeviceDetectorModule module, Provider<Application> applicationProvider) {
    return new AnomalyDeviceDetectorModule_ProvideAnomalyDetectorFactory(module, applicationProvider);
  }
}
