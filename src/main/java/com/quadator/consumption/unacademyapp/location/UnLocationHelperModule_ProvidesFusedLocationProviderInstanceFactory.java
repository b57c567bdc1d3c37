/*
 * Builds a FusedLocationProviderClient by resolving the Application from its provider and passing
 * it to the module's providesFusedLocationProviderInstance; a null from the module makes
 * checkNotNullFromProvides throw.
 */
package com.quadator.consumption.unacademyapp.location;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnLocationHelperModule_ProvidesFusedLocationProviderInstanceFactory implements Factory<FusedLocationProviderClient> {
  private final UnLocationHelperModule module;

  /**
   * Stored unresolved: get() queries it on every call, so the Application is looked up per request
   * rather than when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public UnLocationHelperModule_ProvidesFusedLocationProviderInstanceFactory(
      UnLocationHelperModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderInstance(module, applicationProvider.get());
  }

  /**
   * Each call invokes the module anew; nothing is cached here.
   */
  public static FusedLocationProviderClient providesFusedLocationProviderInstance(
      UnLocationHelperModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesFusedLocationProviderInstance(application));
  }

  public static UnLocationHelperModule_ProvidesFusedLocationProviderInstanceFactory create(UnLocationHelperModule module, Provider<Application> applicationProvider) {
    return new UnLocationHelperModule_ProvidesFusedLocationProviderInstanceFactory(module, applicationProvider);
  }
}
