/*
 * Supplies a ProfileGoalViewModel for the goal list bottom sheet by passing that sheet and the
 * shared AppViewModelFactory to the module's providesProfileGoalViewModel. get() fetches both from
 * their providers on each call, and the static method does the work and can be called directly
 * with prepared arguments.
 */
package com.quadator.profile.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet;
import com.quadator.profile.goalremoval.ProfileGoalViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileGoalBottomSheetFragmentBuilderModule_ProvidesProfileGoalViewModelFactory implements Provider {
  private final ProfileGoalBottomSheetFragmentBuilderModule module;

  private final Provider<ProfileGoalListBottomSheet> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public ProfileGoalBottomSheetFragmentBuilderModule_ProvidesProfileGoalViewModelFactory(
      ProfileGoalBottomSheetFragmentBuilderModule module,
      Provider<ProfileGoalListBottomSheet> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ProfileGoalViewModel get() {
    // No instance is kept here, so repeated get() calls reach the module each time.
    return providesProfileGoalViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ProfileGoalViewModel providesProfileGoalViewModel(
      ProfileGoalBottomSheetFragmentBuilderModule instance,
      ProfileGoalListBottomSheet fragment, AppViewModelFactory appViewModelFactory) {
    // If the module returns null, checkNotNullFromProvides throws so injection fails early.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileGoalViewModel(fragment, appViewModelFactory));
  }
}
