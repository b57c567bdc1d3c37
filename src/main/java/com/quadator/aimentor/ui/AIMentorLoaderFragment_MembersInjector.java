/*
 * Stores the single AimViewModel provider for AIMentorLoaderFragment, and sets that fragment's
 * viewModel field through a static method that assigns the passed value directly, without a null
 * check.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class AIMentorLoaderFragment_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  public AIMentorLoaderFragment_MembersInjector(Provider<AimViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(AIMentorLoaderFragment instance, AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
