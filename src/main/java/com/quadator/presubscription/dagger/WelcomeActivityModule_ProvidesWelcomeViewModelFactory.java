/*
 * Supplies a WelcomeViewModel by passing the WelcomeHomeActivity and an AppViewModelFactory to
 * WelcomeActivityModule.providesWelcomeViewModel. Each get call resolves the activity, then the
 * factory, and calls the module again. A null view model raises NullPointerException through the
 * static helper.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.WelcomeHomeActivity;
import com.quadator.presubscription.viewModel.WelcomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_ProvidesWelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final WelcomeActivityModule module;

  private final Provider<WelcomeHomeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public WelcomeActivityModule_ProvidesWelcomeViewModelFactory(WelcomeActivityModule module,
      Provider<WelcomeHomeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // No result is cached here, so every call reaches the module method.
    return providesWelcomeViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static WelcomeViewModel providesWelcomeViewModel(WelcomeActivityModule instance,
      WelcomeHomeActivity activity, AppViewModelFactory factory) {
    // Lets a caller supply the activity and factory directly. The module instance must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeViewModel(activity, factory));
  }

  /**
   * Stores the providers unchecked, so a null one fails at the first get.
   */
  public static WelcomeActivityModule_ProvidesWelcomeViewModelFactory create(WelcomeActivityModule module, Provider<WelcomeHomeActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new WelcomeActivityModule_ProvidesWelcomeViewModelFactory(module, activityProvider, factoryProvider);
  }
}
