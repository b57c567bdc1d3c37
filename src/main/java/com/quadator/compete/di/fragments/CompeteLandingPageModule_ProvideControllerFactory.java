/*
 * Creates the landing-page controller from a Context through
 * CompeteLandingPageModule.provideController. Each get() consults the Context provider, then calls
 * the module, and a null result throws instead of being returned. A Factory<Context> such as
 * CompeteLandingPageModule_ProvideContextFactory fits the constructor's provider parameter.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteLandingPageController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLandingPageModule_ProvideControllerFactory implements Factory<CompeteLandingPageController> {
  private final CompeteLandingPageModule module;

  private final Provider<Context> contextProvider;

  public CompeteLandingPageModule_ProvideControllerFactory(CompeteLandingPageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteLandingPageController get() {
    return provideController(module, contextProvider.get());
  }

  public static CompeteLandingPageController provideController(CompeteLandingPageModule instance,
      Context context) {
    // Throws a NullPointerException when provideController returns null. The static form also lets
    // a caller pass a Context directly.
    return Preconditions.checkNotNullFromProvides(instance.provideController(context));
  }

  public static CompeteLandingPageModule_ProvideControllerFactory create(CompeteLandingPageModule module, Provider<Context> contextProvider) {
    return new CompeteLandingPageModule_ProvideControllerFactory(module, contextProvider);
  }
}
