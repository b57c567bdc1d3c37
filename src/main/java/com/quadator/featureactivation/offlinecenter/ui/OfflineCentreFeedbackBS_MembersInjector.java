/*
 * Writes a feedback controller and a view model straight into the fields of an
 * OfflineCentreFeedbackBS sheet through two static setters, while the constructor keeps a provider
 * for each of the two types. The setters do not depend on each other, so they may run in either
 * order.
 */
package com.quadator.featureactivation.offlinecenter.ui;

import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackViewModel;
import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCentreFeedbackBSController;

import javax.inject.Provider;

public final class OfflineCentreFeedbackBS_MembersInjector {
  private final Provider<OfflineCentreFeedbackBSController> controllerProvider;

  private final Provider<OfflineCenterEducatorFeedbackViewModel> viewModelProvider;

  public OfflineCentreFeedbackBS_MembersInjector(
      Provider<OfflineCentreFeedbackBSController> controllerProvider,
      Provider<OfflineCenterEducatorFeedbackViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it. The field must stay
   * reachable from this package for the write to compile.
   */
  public static void injectController(OfflineCentreFeedbackBS instance,
      OfflineCentreFeedbackBSController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(OfflineCentreFeedbackBS instance,
      OfflineCenterEducatorFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
