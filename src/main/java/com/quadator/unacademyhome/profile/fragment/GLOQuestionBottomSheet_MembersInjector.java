/*
 * Writes a ProfileViewModel straight into GLOQuestionBottomSheet's viewModel field; the provider
 * is only stored, and the static inject method takes the value directly.
 */
package com.quadator.unacademyhome.profile.fragment;

import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import javax.inject.Provider;

public final class GLOQuestionBottomSheet_MembersInjector {
  private final Provider<ProfileViewModel> viewModelProvider;

  public GLOQuestionBottomSheet_MembersInjector(Provider<ProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(GLOQuestionBottomSheet instance,
      ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
