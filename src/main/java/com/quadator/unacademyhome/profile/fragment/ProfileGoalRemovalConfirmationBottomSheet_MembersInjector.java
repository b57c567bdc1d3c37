/*
 * Sets ProfileGoalRemovalConfirmationBottomSheet's viewModel field to the given ProfileViewModel;
 * the constructor only keeps a Provider for it and does not call get, so no view model is created
 * here.
 */
package com.quadator.unacademyhome.profile.fragment;

import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import javax.inject.Provider;

public final class ProfileGoalRemovalConfirmationBottomSheet_MembersInjector {
  private final Provider<ProfileViewModel> viewModelProvider;

  public ProfileGoalRemovalConfirmationBottomSheet_MembersInjector(
      Provider<ProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(ProfileGoalRemovalConfirmationBottomSheet instance,
      ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
