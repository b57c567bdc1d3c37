/*
 * Stores providers for a bottom sheet's view model and Epoxy controller, and offers static methods
 * that each assign one dependency directly into a field of the sheet.
 */
package com.quadator.livementorship.feedback;

import com.quadator.livementorship.feedback.epoxy.RCFeedbackController;

import javax.inject.Provider;

public final class RCFeedbackBottomSheet_MembersInjector {
  private final Provider<RCFeedbackViewModel> viewModelProvider;

  private final Provider<RCFeedbackController> rcFeedbackControllerProvider;

  public RCFeedbackBottomSheet_MembersInjector(Provider<RCFeedbackViewModel> viewModelProvider,
      Provider<RCFeedbackController> rcFeedbackControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rcFeedbackControllerProvider = rcFeedbackControllerProvider;
  }

  public static void injectViewModel(RCFeedbackBottomSheet instance,
      RCFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Each setter works independently; calling only one leaves the other field as it was.
   */
  public static void injectRcFeedbackController(RCFeedbackBottomSheet instance,
      RCFeedbackController rcFeedbackController) {
    instance.rcFeedbackController = rcFeedbackController;
  }
}
