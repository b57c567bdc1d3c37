/*
 * Holds providers for the view model and filter controller of EnrollmentFilterBottomSheet and
 * offers static methods that write each dependency straight into that sheet's fields.
 */
package com.quadator.enrollments.ui;

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel;

import javax.inject.Provider;

public final class EnrollmentFilterBottomSheet_MembersInjector {
  private final Provider<EnrollmentsCourseViewModel> viewModelProvider;

  private final Provider<FilterBSController> controllerProvider;

  public EnrollmentFilterBottomSheet_MembersInjector(
      Provider<EnrollmentsCourseViewModel> viewModelProvider,
      Provider<FilterBSController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(EnrollmentFilterBottomSheet instance,
      EnrollmentsCourseViewModel viewModel) {
    // Assigns directly, so the field must be reachable from this package and the value is not
    // checked for null.
    instance.viewModel = viewModel;
  }

  public static void injectController(EnrollmentFilterBottomSheet instance,
      FilterBSController controller) {
    instance.controller = controller;
  }
}
