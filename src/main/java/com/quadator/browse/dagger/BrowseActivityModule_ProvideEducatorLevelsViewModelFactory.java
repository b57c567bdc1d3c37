/*
 * Supplies an EducatorLevelsViewModel for a BrowseActivity through BrowseActivityModule. get()
 * resolves the activity and the AppViewModelFactory, and the static helper passes both to the
 * module's provideEducatorLevelsViewModel, failing if the result is null. The module instance is
 * fixed at construction, while the activity and the factory are looked up again on each get().
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.BrowseActivity;
import com.quadator.browse.viewmodel.EducatorLevelsViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseActivityModule_ProvideEducatorLevelsViewModelFactory implements Factory<EducatorLevelsViewModel> {
  private final BrowseActivityModule module;

  private final Provider<BrowseActivity> activityProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public BrowseActivityModule_ProvideEducatorLevelsViewModelFactory(BrowseActivityModule module,
      Provider<BrowseActivity> activityProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EducatorLevelsViewModel get() {
    // Both providers are resolved on every call, so this class keeps no view model between calls.
    return provideEducatorLevelsViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static BrowseActivityModule_ProvideEducatorLevelsViewModelFactory create(
      BrowseActivityModule module, Provider<BrowseActivity> activityProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new BrowseActivityModule_ProvideEducatorLevelsViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static EducatorLevelsViewModel provideEducatorLevelsViewModel(BrowseActivityModule instance,
      BrowseActivity activity, AppViewModelFactory viewModelFactory) {
    // A null from the module becomes a NullPointerException with this message, not a null
    // dependency.
    return Preconditions.checkNotNull(instance.provideEducatorLevelsViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
