/*
 * Supplies a ProfileGoalRemovalViewModel for injection by passing the goal removal bottom sheet
 * and the shared AppViewModelFactory to the module's providesProfileGoalRemovalViewModel. get()
 * takes both dependencies from their providers on each call and hands them to the static method,
 * which callers can also use directly with their own arguments.
 */
package com.quadator.profile.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.profile.goalremoval.ProfileGoalRemovalConfirmationBottomSheet;
import com.quadator.profile.goalremoval.ProfileGoalRemovalViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalRemovalBottomSheetFragmentBuilderModule_ProvidesProfileGoalRemovalViewModelFactory implements Provider {
  private final GoalRemovalBottomSheetFragmentBuilderModule module;

  private final Provider<ProfileGoalRemovalConfirmationBottomSheet> fragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public GoalRemovalBottomSheetFragmentBuilderModule_ProvidesProfileGoalRemovalViewModelFactory(
      GoalRemovalBottomSheetFragmentBuilderModule module,
      Provider<ProfileGoalRemovalConfirmationBottomSheet> fragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public ProfileGoalRemovalViewModel get() {
    // Both providers are read again on every call, so this class holds no view model of its own.
    return providesProfileGoalRemovalViewModel(module, fragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static ProfileGoalRemovalViewModel providesProfileGoalRemovalViewModel(
      GoalRemovalBottomSheetFragmentBuilderModule instance,
      ProfileGoalRemovalConfirmationBottomSheet fragment, AppViewModelFactory appViewModelFactory) {
    // checkNotNullFromProvides throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileGoalRemovalViewModel(fragment, appViewModelFactory));
  }
}
