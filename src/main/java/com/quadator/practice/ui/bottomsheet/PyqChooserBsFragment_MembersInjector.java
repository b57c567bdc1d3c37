/*
 * Stores providers for a PyqBsViewModel, a PyqBsController and a PracticeViewModel, and writes
 * each into a PyqChooserBsFragment through its own static setter. The fragment ends up with two
 * view models of different types, one of which has the same type as the view models its sibling
 * screens receive.
 */
package com.quadator.practice.ui.bottomsheet;

import com.quadator.practice.epoxy.controller.PyqBsController;
import com.quadator.practice.viewmodels.PracticeViewModel;
import com.quadator.practice.viewmodels.PyqBsViewModel;

import javax.inject.Provider;

public final class PyqChooserBsFragment_MembersInjector {
  private final Provider<PyqBsViewModel> viewModelProvider;

  private final Provider<PyqBsController> controllerProvider;

  private final Provider<PracticeViewModel> sharedViewModelProvider;

  public PyqChooserBsFragment_MembersInjector(Provider<PyqBsViewModel> viewModelProvider,
      Provider<PyqBsController> controllerProvider,
      Provider<PracticeViewModel> sharedViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static void injectViewModel(PyqChooserBsFragment instance, PyqBsViewModel viewModel) {
    // Direct field write with no null check; a later call replaces the value.
    instance.viewModel = viewModel;
  }

  public static void injectController(PyqChooserBsFragment instance, PyqBsController controller) {
    // The field must stay visible to this package for this assignment to compile.
    instance.controller = controller;
  }

  public static void injectSharedViewModel(PyqChooserBsFragment instance,
      PracticeViewModel sharedViewModel) {
    // Kept apart from viewModel by type, so passing a PyqBsViewModel here fails to compile.
    instance.sharedViewModel = sharedViewModel;
  }
}
