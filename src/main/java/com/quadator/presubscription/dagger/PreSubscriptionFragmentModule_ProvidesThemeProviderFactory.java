/*
 * Supplies a ThemeProvider for injection. get() pulls the Application from its provider and passes
 * it, with the module, to the static providesThemeProvider. That method delegates to the module
 * and rejects a null result.
 */
package com.quadator.presubscription.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesThemeProviderFactory implements Provider {
  private final PreSubscriptionFragmentModule module;
  private final Provider<Application> applicationProvider;

  public PreSubscriptionFragmentModule_ProvidesThemeProviderFactory(
      PreSubscriptionFragmentModule preSubscriptionFragmentModule,
      Provider<Application> provider) {
    this.module = preSubscriptionFragmentModule;
    this.applicationProvider = provider;
  }

  @Override
  public ThemeProvider get() {
    // The Application is fetched on every call, and nothing is cached here.
    return providesThemeProvider(this.module, this.applicationProvider.get());
  }

  public static ThemeProvider providesThemeProvider(
      PreSubscriptionFragmentModule preSubscriptionFragmentModule, Application application) {
    // A null ThemeProvider from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        preSubscriptionFragmentModule.providesThemeProvider(application));
  }
}
