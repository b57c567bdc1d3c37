/*
 * Builds the LanguageSelectionViewModel for the language selection screen. The get method reads
 * the activity and the AppViewModelFactory from their providers and passes them, with the stored
 * module, to the module's providesLanguageSelectionActivityViewModel. The static create method and
 * the public constructor yield the same factory. The static provides method can also be called
 * directly when the activity and factory are already at hand, skipping the providers.
 */
package com.quadator.planner.languageselection.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.languageselection.LanguageSelectionActivity;
import com.quadator.planner.languageselection.LanguageSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory implements Factory<LanguageSelectionViewModel> {
  /**
   * The module whose method actually constructs the view model; this class only routes arguments
   * to it.
   */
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
    // Both providers are read on each call, activity first and then factory, so any caching of the
    // activity or factory lives in them.
    return providesLanguageSelectionActivityViewModel(module, languageSelectionActivityProvider.get(), appViewModelFactoryProvider.get());
  }

  public static LanguageSelectionViewModel providesLanguageSelectionActivityViewModel(
      LanguageSelectionModule instance, LanguageSelectionActivity languageSelectionActivity,
      AppViewModelFactory appViewModelFactory) {
    // A null from the module method raises an exception here rather than reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageSelectionActivityViewModel(languageSelectionActivity, appViewModelFactory));
  }

  public static LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory create(LanguageSelectionModule module, Provider<LanguageSelectionActivity> languageSelectionActivityProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new LanguageSelectionModule_ProvidesLanguageSelectionActivityViewModelFactory(module, languageSelectionActivityProvider, appViewModelFactoryProvider);
  }
}
