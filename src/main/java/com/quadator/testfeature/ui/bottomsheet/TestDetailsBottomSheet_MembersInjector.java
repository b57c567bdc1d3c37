/*
 * Stores two providers for a TestDetailsBottomSheet and sets its controller and view model through
 * static setters that take the values directly, read no provider and need no injector instance.
 */
package com.quadator.testfeature.ui.bottomsheet;

import com.quadator.testfeature.epoxy.controller.TestDetailsEpoxyController;
import com.quadator.testfeature.viewmodel.TestDetailsViewModel;

import javax.inject.Provider;

public final class TestDetailsBottomSheet_MembersInjector {
  private final Provider<TestDetailsEpoxyController> controllerProvider;

  private final Provider<TestDetailsViewModel> viewModelProvider;

  public TestDetailsBottomSheet_MembersInjector(
      Provider<TestDetailsEpoxyController> controllerProvider,
      Provider<TestDetailsViewModel> viewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes straight into the bottom sheet's field, so that field must remain visible to this
   * package; null is stored without a check.
   */
  public static void injectController(TestDetailsBottomSheet instance,
      TestDetailsEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(TestDetailsBottomSheet instance,
      TestDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
