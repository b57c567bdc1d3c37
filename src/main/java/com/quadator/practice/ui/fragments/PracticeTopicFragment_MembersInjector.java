/*
 * Fills the controller, screen view model and shared PracticeViewModel fields of a
 * PracticeTopicFragment. The constructor keeps six providers unchanged, and three static methods
 * each assign one passed-in object to one field of the given fragment. None of the static methods
 * reads the providers, and because each targets a separate field, their calling order does not
 * matter.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.PracticeTopicController;
import com.quadator.practice.viewmodels.PracticeTopicViewModel;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeTopicFragment_MembersInjector {
  /**
   * Only the last three providers line up with a static setter; the first three have none in this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeTopicController> controllerProvider;

  private final Provider<PracticeTopicViewModel> viewModelProvider;

  private final Provider<PracticeViewModel> sharedViewModelProvider;

  public PracticeTopicFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<PracticeTopicController> controllerProvider, Provider<PracticeTopicViewModel> viewModelProvider, Provider<PracticeViewModel> sharedViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  /**
   * Each setter writes straight into a fragment field, which Java requires to be visible to this
   * package, so those fields cannot be private.
   */
  public static void injectController(PracticeTopicFragment instance,
      PracticeTopicController controller) {
    instance.controller = controller;
  }

  /**
   * viewModel and sharedViewModel are separate fields of different types, so setting one leaves
   * the other as it was.
   */
  public static void injectViewModel(PracticeTopicFragment instance,
      PracticeTopicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedViewModel(PracticeTopicFragment instance,
      PracticeViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
