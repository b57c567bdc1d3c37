/*
 * Supplies ColorUtils instances for dependency injection, building each one from the Application
 * returned by the held provider.
 */
package com.quadator.consumption.basestylemodule.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ColorUtils_Factory implements Factory<ColorUtils> {
  private final Provider<Application> applicationProvider;

  public ColorUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorUtils get() {
    // Queries the provider and constructs a new ColorUtils on every call; nothing is cached.
    return newInstance(applicationProvider.get());
  }

  public static ColorUtils_Factory create(Provider<Application> applicationProvider) {
    return new ColorUtils_Factory(applicationProvider);
  }

  public static ColorUtils newInstance(Application application) {
    return new ColorUtils(application);
  }
}
