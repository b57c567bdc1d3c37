/*
 * Stores providers for a report view model and a PracticeReportController, and sets those fields
 * on a ReportBottomSheetFragment with static setters that use only their arguments.
 */
package com.quadator.practice.ui.bottomsheet.report;

import com.quadator.practice.epoxy.controller.PracticeReportController;

import javax.inject.Provider;

/**
 * ReportViewModel has no import, so it resolves from this package. Moving it out of
 * com.quadator.practice.ui.bottomsheet.report needs an import here.
 */
public final class ReportBottomSheetFragment_MembersInjector {
  private final Provider<ReportViewModel> viewModelProvider;

  private final Provider<PracticeReportController> controllerProvider;

  public ReportBottomSheetFragment_MembersInjector(Provider<ReportViewModel> viewModelProvider,
      Provider<PracticeReportController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(ReportBottomSheetFragment instance, ReportViewModel viewModel) {
    // Writes the value as given, null included, and replaces any earlier one.
    instance.viewModel = viewModel;
  }

  public static void injectController(ReportBottomSheetFragment instance,
      PracticeReportController controller) {
    // Because this setter assigns the field from outside the class, the field cannot become
    // private.
    instance.controller = controller;
  }
}
