/*
 * Keeps a Provider for the bottom sheet's GLOViewModel and offers a static setter that assigns a
 * view model to its viewModel field directly, without a null check.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;

import javax.inject.Provider;

public final class GLOQuestionBottomSheet_MembersInjector {
  private final Provider<GLOViewModel> viewModelProvider;

  public GLOQuestionBottomSheet_MembersInjector(Provider<GLOViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(GLOQuestionBottomSheet instance, GLOViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
