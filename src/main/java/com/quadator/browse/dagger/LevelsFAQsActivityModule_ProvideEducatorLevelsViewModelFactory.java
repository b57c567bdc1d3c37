/*
 * Supplies an EducatorLevelsViewModel for a LevelsFAQsActivity through LevelsFAQsActivityModule.
 * It has the same shape as the BrowseActivity factory for this type, but takes a different
 * activity and module. get() resolves the activity and the AppViewModelFactory, and the static
 * helper passes both to the module and rejects a null view model.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.browse.viewmodel.EducatorLevelsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelsFAQsActivityModule_ProvideEducatorLevelsViewModelFactory implements Factory<EducatorLevelsViewModel> {
  private final LevelsFAQsActivityModule module;

  private final Provider<LevelsFAQsActivity> activityProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public LevelsFAQsActivityModule_ProvideEducatorLevelsViewModelFactory(
      LevelsFAQsActivityModule module, Provider<LevelsFAQsActivity> activityProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EducatorLevelsViewModel get() {
    // The activity and the factory are looked up on each call, and nothing is cached here.
    return provideEducatorLevelsViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static LevelsFAQsActivityModule_ProvideEducatorLevelsViewModelFactory create(
      LevelsFAQsActivityModule module, Provider<LevelsFAQsActivity> activityProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new LevelsFAQsActivityModule_ProvideEducatorLevelsViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static EducatorLevelsViewModel provideEducatorLevelsViewModel(
      LevelsFAQsActivityModule instance, LevelsFAQsActivity activity,
      AppViewModelFactory viewModelFactory) {
    // If the module returns null, this throws a NullPointerException with the message, so no null
    // view model reaches a dependent.
    return Preconditions.checkNotNull(instance.provideEducatorLevelsViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
