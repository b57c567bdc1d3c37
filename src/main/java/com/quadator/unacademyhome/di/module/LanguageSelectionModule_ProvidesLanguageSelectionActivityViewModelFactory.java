/*
 * Supplies LanguageSelectionViewModel to the graph for LanguageSelectionActivity: get() resolves
 * the activity and the AppViewModelFactory, then the static
 * providesLanguageSelectionActivityViewModel hands both to LanguageSelectionModule and null-checks
 * the result. The factory keeps only final references to the module and the two providers, so it
 * can be created once through create and invoked many times.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionActivity;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no result between calls, so repeated get() calls each reach the module.
 */
public final class LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory implements Factory<LanguageSelectionViewModel> {
  private final LanguageSelectionModule module;

  private final Provider<LanguageSelectionActivity> languageSelectionActivityProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory(
      LanguageSelectionModule module,
      Provider<LanguageSelectionActivity> languageSelectionActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.languageSelectionActivityProvider = languageSelectionActivityProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public LanguageSelectionViewModel get() {
    // The activity is obtained before the AppViewModelFactory because Java evaluates arguments
    // left to right; an exception from either provider propagates out of get() unchanged.
    return providesLanguageSelectionActivityViewModel(module, languageSelectionActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory create(
      LanguageSelectionModule module,
      Provider<LanguageSelectionActivity> languageSelectionActivityProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory(module, languageSelectionActivityProvider, appViewModelFactoryProvider);
  }

  /**
   * Public and static so the call can be made without a factory instance when the activity and
   * factory are already at hand.
   */
  public static LanguageSelectionViewModel providesLanguageSelectionActivityViewModel(
      LanguageSelectionModule instance, LanguageSelectionActivity context,
      AppViewModelFactory appViewModelFactory) {
    // When the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLanguageSelectionActivityViewModel(context, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
