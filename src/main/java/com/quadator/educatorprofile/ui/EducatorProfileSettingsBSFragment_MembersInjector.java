/*
 * Stores one provider for the settings sheet's view model, plus a static setter that writes a
 * given view model into the fragment's non-private field.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel;

import javax.inject.Provider;

public final class EducatorProfileSettingsBSFragment_MembersInjector {
  private final Provider<EducatorV2ViewModel> viewModelProvider;

  public EducatorProfileSettingsBSFragment_MembersInjector(
      Provider<EducatorV2ViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * No check is made, so a null view model is stored unchanged.
   */
  public static void injectViewModel(EducatorProfileSettingsBSFragment instance,
      EducatorV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
