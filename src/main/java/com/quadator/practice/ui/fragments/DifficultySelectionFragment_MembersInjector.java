/*
 * Stores six providers for a DifficultySelectionFragment, three of the same types the activity's
 * injector holds, plus a controller, a screen view model and a PracticeViewModel. The constructor
 * only keeps references, so no dependency is created here. Three static setters each write one
 * field of a given fragment directly; they take no part in this object's state and can run in any
 * order.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.DifficultySelectionController;
import com.quadator.practice.viewmodels.DifficultySelectionViewModel;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DifficultySelectionFragment_MembersInjector {
  /**
   * The first three providers match, by type and order, the first three taken by the activity's
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<DifficultySelectionController> controllerProvider;

  private final Provider<DifficultySelectionViewModel> viewModelProvider;

  private final Provider<PracticeViewModel> sharedViewModelProvider;

  /**
   * All six parameter types differ, so a caller that passes arguments out of order is caught at
   * compile time.
   */
  public DifficultySelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<DifficultySelectionController> controllerProvider,
      Provider<DifficultySelectionViewModel> viewModelProvider,
      Provider<PracticeViewModel> sharedViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static void injectController(DifficultySelectionFragment instance,
      DifficultySelectionController controller) {
    // Direct write with no check; a null controller is stored as passed.
    instance.controller = controller;
  }

  public static void injectViewModel(DifficultySelectionFragment instance,
      DifficultySelectionViewModel viewModel) {
    // Takes the screen's own DifficultySelectionViewModel, separate from the PracticeViewModel set
    // below.
    instance.viewModel = viewModel;
  }

  public static void injectSharedViewModel(DifficultySelectionFragment instance,
      PracticeViewModel sharedViewModel) {
    // Gives the fragment a second view model of the type the activity also receives; whether they
    // are one object depends on the caller.
    instance.sharedViewModel = sharedViewModel;
  }
}
