/*
 * Assigns a ready-made EditProfileViewModel to an EditProfileActivity's viewModel field. The
 * constructor only stores two providers; injectViewModel is the static step that does the
 * assignment.
 */
package com.quadator.unacademyhome.editProfile;

import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the field directly, so the activity's viewModel must stay non-private and non-final for
   * this to compile.
   */
  public static void injectViewModel(EditProfileActivity instance, EditProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
