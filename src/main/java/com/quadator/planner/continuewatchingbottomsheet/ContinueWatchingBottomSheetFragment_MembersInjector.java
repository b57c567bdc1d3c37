/*
 * Assigns a ContinueWatchingBottomSheetFragment's view model and list controller straight into its
 * fields. Each static method sets one field and reads nothing else, so the two can be called in
 * either order. The constructor only keeps the providers.
 */
package com.quadator.planner.continuewatchingbottomsheet;

import javax.inject.Provider;

public final class ContinueWatchingBottomSheetFragment_MembersInjector {
  private final Provider<ContinueWatchingBSViewModel> viewModelProvider;

  private final Provider<ContinueWatchingController> controllerProvider;

  public ContinueWatchingBottomSheetFragment_MembersInjector(
      Provider<ContinueWatchingBSViewModel> viewModelProvider,
      Provider<ContinueWatchingController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectViewModel(ContinueWatchingBottomSheetFragment instance,
      ContinueWatchingBSViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(ContinueWatchingBottomSheetFragment instance,
      ContinueWatchingController controller) {
    instance.controller = controller;
  }
}
