/*
 * Supplies the TtuViewModel for Dagger by delegating to
 * TtuActivityModule.providedTtuActivityModule with the current WelcomeHomeActivity and an
 * AppViewModelFactory. The module instance is fixed at construction, while the activity and
 * factory are fetched from their providers on every get.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.presubscription.ui.WelcomeHomeActivity;
import com.quadator.unacademyhome.presubscription.viewModel.TtuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TtuActivityModule_ProvidedTtuActivityModuleFactory implements Factory<TtuViewModel> {
  private final TtuActivityModule module;

  private final Provider<WelcomeHomeActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TtuActivityModule_ProvidedTtuActivityModuleFactory(TtuActivityModule module,
      Provider<WelcomeHomeActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TtuViewModel get() {
    // The providers are read in order, activity first and then factory, and both go through the
    // static helper, so the null check also applies to this path.
    return providedTtuActivityModule(module, activityProvider.get(), factoryProvider.get());
  }

  public static TtuActivityModule_ProvidedTtuActivityModuleFactory create(
      TtuActivityModule module, Provider<WelcomeHomeActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    return new TtuActivityModule_ProvidedTtuActivityModuleFactory(module, activityProvider, factoryProvider);
  }

  public static TtuViewModel providedTtuActivityModule(TtuActivityModule instance,
      WelcomeHomeActivity activity, AppViewModelFactory factory) {
    // The module method may not return null. If it does, checkNotNull throws a
    // NullPointerException carrying this message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.providedTtuActivityModule(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
