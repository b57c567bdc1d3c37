/*
 * Supplies a ThemeProvider. Each get() takes an Application from its provider and passes it to
 * ThemeModule.providesThemeProvider. A null result is rejected by
 * Preconditions.checkNotNullFromProvides. The static helper and create expose the same path
 * without a factory instance.
 */
package com.quadator.consumption.unacademyapp.theme;

import android.app.Application;

import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeModule_ProvidesThemeProviderFactory implements Factory<ThemeProvider> {
  private final ThemeModule module;

  private final Provider<Application> applicationProvider;

  public ThemeModule_ProvidesThemeProviderFactory(ThemeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeProvider get() {
    // Nothing is cached, so every call produces a fresh result from the module.
    return providesThemeProvider(module, applicationProvider.get());
  }

  public static ThemeProvider providesThemeProvider(ThemeModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesThemeProvider(application));
  }

  public static ThemeModule_ProvidesThemeProviderFactory create(ThemeModule module, Provider<Application> applicationProvider) {
    return new ThemeModule_ProvidesThemeProviderFactory(module, applicationProvider);
  }
}
