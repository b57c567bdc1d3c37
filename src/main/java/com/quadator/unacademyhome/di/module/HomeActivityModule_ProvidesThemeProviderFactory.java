/*
 * Yields a ThemeProvider that HomeActivityModule builds from the Application; the Application is
 * resolved through its provider on every get() and the module's result is null-checked.
 */
package com.quadator.unacademyhome.di.module;

import android.app.Application;

import com.quadator.unacademyhome.presubscription.dagger.ThemeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesThemeProviderFactory implements Factory<ThemeProvider> {
  private final HomeActivityModule module;

  /**
   * An application-level dependency, so this binding does not need the HomeActivity instance.
   */
  private final Provider<Application> applicationProvider;

  public HomeActivityModule_ProvidesThemeProviderFactory(HomeActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeProvider get() {
    return providesThemeProvider(module, applicationProvider.get());
  }

  public static HomeActivityModule_ProvidesThemeProviderFactory create(HomeActivityModule module,
      Provider<Application> applicationProvider) {
    return new HomeActivityModule_ProvidesThemeProviderFactory(module, applicationProvider);
  }

  public static ThemeProvider providesThemeProvider(HomeActivityModule instance,
      Application application) {
    // A null ThemeProvider from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesThemeProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
