/*
 * Keeps a provider for CompeteResumeViewModel and offers a static setter that assigns a given view
 * model directly to the bottom sheet's viewModel field, with no null check.
 */
package com.quadator.compete.ui.bottomsheets;

import javax.inject.Provider;

public final class CompeteResumeBottomSheetFragment_MembersInjector {
  private final Provider<CompeteResumeViewModel> viewModelProvider;

  public CompeteResumeBottomSheetFragment_MembersInjector(
      Provider<CompeteResumeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(CompeteResumeBottomSheetFragment instance,
      CompeteResumeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
