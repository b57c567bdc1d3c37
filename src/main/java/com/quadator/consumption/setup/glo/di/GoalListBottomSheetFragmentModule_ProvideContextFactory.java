/*
 * Wraps GoalListBottomSheetFragmentModule.provideContext as a Dagger Factory for Activity: get
 * fetches the GoalListBottomSheet from its provider and hands it, with the stored module instance,
 * to the static provideContext, which refuses a null result.
 */
package com.quadator.consumption.setup.glo.di;

import android.app.Activity;

import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalListBottomSheetFragmentModule_ProvideContextFactory implements Factory<Activity> {
  /**
   * The module is held as an object because provideContext is an instance method on it.
   */
  private final GoalListBottomSheetFragmentModule module;

  private final Provider<GoalListBottomSheet> goalListBottomSheetProvider;

  public GoalListBottomSheetFragmentModule_ProvideContextFactory(
      GoalListBottomSheetFragmentModule module,
      Provider<GoalListBottomSheet> goalListBottomSheetProvider) {
    this.module = module;
    this.goalListBottomSheetProvider = goalListBottomSheetProvider;
  }

  @Override
  public Activity get() {
    return provideContext(module, goalListBottomSheetProvider.get());
  }

  public static GoalListBottomSheetFragmentModule_ProvideContextFactory create(
      GoalListBottomSheetFragmentModule module,
      Provider<GoalListBottomSheet> goalListBottomSheetProvider) {
    return new GoalListBottomSheetFragmentModule_ProvideContextFactory(module, goalListBottomSheetProvider);
  }

  public static Activity provideContext(GoalListBottomSheetFragmentModule module,
      GoalListBottomSheet goalListBottomSheet) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message, so
    // the bottom sheet never receives a null Activity.
    return Preconditions.checkNotNull(module.provideContext(goalListBottomSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
