/*
 * Declares an AndroidInjector for ProfileGoalRemovalConfirmationBottomSheet and a nested Factory
 * that builds it from the bottom-sheet instance it will inject.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.fragment.ProfileGoalRemovalConfirmationBottomSheet;

import dagger.android.AndroidInjector;

public interface HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent extends AndroidInjector<ProfileGoalRemovalConfirmationBottomSheet> {
  /**
   * Empty body; create comes from AndroidInjector.Factory.
   */
  public interface Factory extends AndroidInjector.Factory<ProfileGoalRemovalConfirmationBottomSheet> {
  }
}
