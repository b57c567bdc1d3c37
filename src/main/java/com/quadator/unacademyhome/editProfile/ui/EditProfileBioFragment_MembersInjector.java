/*
 * Holds providers for a dispatching Android injector and for EditProfileViewModel, and puts a view
 * model into an EditProfileBioFragment through a static method.
 */
package com.quadator.unacademyhome.editProfile.ui;

import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileBioFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  public EditProfileBioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the field directly, so the fragment's viewModel must be visible within this package.
   * The value is stored exactly as passed, with no null check.
   */
  public static void injectViewModel(EditProfileBioFragment instance,
      EditProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
