/*
 * Holds one provider for the confirmation sheet's view model and a static setter that writes a
 * given view model into the sheet's field.
 */
package com.quadator.profile.goalremoval;

import javax.inject.Provider;

public final class ProfileGoalRemovalConfirmationBottomSheet_MembersInjector {
  private final Provider<ProfileGoalRemovalViewModel> viewModelProvider;

  public ProfileGoalRemovalConfirmationBottomSheet_MembersInjector(
      Provider<ProfileGoalRemovalViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(ProfileGoalRemovalConfirmationBottomSheet instance,
      ProfileGoalRemovalViewModel viewModel) {
    // Plain field write with no null check; the stored provider is not consulted here.
    instance.viewModel = viewModel;
  }
}
