/*
 * Supplies the goal subscription list controller by delegating to the module's
 * getProfileController. get() and the static method both go through checkNotNullFromProvides,
 * which rejects a null from the module with a NullPointerException.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.blocker.GoalSubscriptionListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalListBottomSheetFragmentModule_GetProfileControllerFactory implements Factory<GoalSubscriptionListController> {
  private final GoalListBottomSheetFragmentModule module;

  public GoalListBottomSheetFragmentModule_GetProfileControllerFactory(
      GoalListBottomSheetFragmentModule module) {
    this.module = module;
  }

  @Override
  public GoalSubscriptionListController get() {
    // Each get() calls the module again with no caching here, so repeated calls return whatever
    // the module produces each time.
    return getProfileController(module);
  }

  public static GoalSubscriptionListController getProfileController(
      GoalListBottomSheetFragmentModule module) {
    return Preconditions.checkNotNullFromProvides(module.getProfileController());
  }

  public static GoalListBottomSheetFragmentModule_GetProfileControllerFactory create(GoalListBottomSheetFragmentModule module) {
    return new GoalListBottomSheetFragmentModule_GetProfileControllerFactory(module);
  }
}
