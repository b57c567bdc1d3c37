/*
 * Produces a LevelsFAQsViewModel by handing a LevelsFAQsActivity and an AppViewModelFactory from
 * their providers to LevelsFAQsActivityModule.provideLevelsFAQsViewModel. create() and the
 * constructor only store these inputs, and get() resolves them on each call and returns the
 * module's result after a null check.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.browse.viewmodel.LevelsFAQsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelsFAQsActivityModule_ProvideLevelsFAQsViewModelFactory implements Provider {
  private final LevelsFAQsActivityModule module;

  private final Provider<LevelsFAQsActivity> activityProvider;

  /**
   * Supplies the view-model factory that the module method receives with the activity.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public LevelsFAQsActivityModule_ProvideLevelsFAQsViewModelFactory(
      LevelsFAQsActivityModule module, Provider<LevelsFAQsActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a new wrapper; nothing is resolved until get().
   */
  public static LevelsFAQsActivityModule_ProvideLevelsFAQsViewModelFactory create(LevelsFAQsActivityModule module,
      Provider<LevelsFAQsActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LevelsFAQsActivityModule_ProvideLevelsFAQsViewModelFactory(module, activityProvider, factoryProvider);
  }

  @Override
  public LevelsFAQsViewModel get() {
    // The activity is fetched first, then the factory, and the module method runs again on every
    // call.
    return provideLevelsFAQsViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static LevelsFAQsViewModel provideLevelsFAQsViewModel(LevelsFAQsActivityModule module,
      LevelsFAQsActivity activity, AppViewModelFactory viewModelFactory) {
    // Throws NullPointerException if the module returns null, so callers never get a null view
    // model.
    return Preconditions.checkNotNullFromProvides(module.provideLevelsFAQsViewModel(activity, viewModelFactory));
  }
}
