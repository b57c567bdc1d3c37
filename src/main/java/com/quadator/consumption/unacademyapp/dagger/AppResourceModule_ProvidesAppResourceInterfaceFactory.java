/*
 * Wraps AppResourceModule so Dagger can supply an AppResourceInterface built from the Application.
 * get() reads the Application from its provider when it is called. It then hands that Application
 * to the static providesAppResourceInterface, which calls the module and rejects a null result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;

import com.quadator.consumption.basestylemodule.applicationHelpers.AppResourceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppResourceModule_ProvidesAppResourceInterfaceFactory implements Factory<AppResourceInterface> {
  private final AppResourceModule module;

  private final Provider<Application> applicationProvider;

  public AppResourceModule_ProvidesAppResourceInterfaceFactory(AppResourceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppResourceInterface get() {
    // The Application is not stored; it is read from its provider on every call, so the module
    // receives whatever that provider returns at call time.
    return providesAppResourceInterface(module, applicationProvider.get());
  }

  public static AppResourceInterface providesAppResourceInterface(AppResourceModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppResourceInterface(application));
  }

  public static AppResourceModule_ProvidesAppResourceInterfaceFactory create(AppResourceModule module, Provider<Application> applicationProvider) {
    return new AppResourceModule_ProvidesAppResourceInterfaceFactory(module, applicationProvider);
  }
}
