package com.quadator.enrollments.ui;

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.enrollments.EnrollmentsViewModel;

import javax.inject.Provider;

/**
 * Assigns fields directly on the bottom sheet. viewModel and controller must therefore be
 * reachable from this package.
 */
public final class EnrollmentFilterBottomSheet_MembersInjector {
  private final Provider<EnrollmentsViewModel> viewModelProvider;

  private final Provider<FilterBSController> controllerProvider;

  public EnrollmentFilterBottomSheet_MembersInjector(
      Provider<EnrollmentsViewModel> viewModelProvider,
      Provider<FilterBSController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Overwrites any value already in the field and does no null check.
   */
  public static void injectViewModel(EnrollmentFilterBottomSheet instance,
      EnrollmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(EnrollmentFilterBottomSheet instance,
      FilterBSController controller) {
    instance.controller = controller;
  }
}
