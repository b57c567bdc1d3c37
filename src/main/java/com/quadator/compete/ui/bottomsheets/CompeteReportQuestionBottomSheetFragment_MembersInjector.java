/*
 * Keeps providers for the bottom sheet's CompeteSolutionsViewModel and
 * CompeteReportQuestionBSController, and its two static setters assign a given view model and
 * controller straight to the fragment's fields. The setters are independent, so they may run in
 * either order, and neither checks for null.
 */
package com.quadator.compete.ui.bottomsheets;

import com.quadator.compete.ui.epoxy.controller.CompeteReportQuestionBSController;
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel;

import javax.inject.Provider;

public final class CompeteReportQuestionBottomSheetFragment_MembersInjector {
  private final Provider<CompeteSolutionsViewModel> viewModelProvider;

  private final Provider<CompeteReportQuestionBSController> controllerProvider;

  public CompeteReportQuestionBottomSheetFragment_MembersInjector(
      Provider<CompeteSolutionsViewModel> viewModelProvider,
      Provider<CompeteReportQuestionBSController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(CompeteReportQuestionBottomSheetFragment instance,
      CompeteSolutionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(CompeteReportQuestionBottomSheetFragment instance,
      CompeteReportQuestionBSController controller) {
    instance.controller = controller;
  }
}
