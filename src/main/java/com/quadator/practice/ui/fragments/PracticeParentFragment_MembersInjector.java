/*
 * Stores four providers for a PracticeParentFragment, the three every fragment injector here that
 * takes a DispatchingAndroidInjector provider begins with plus a PracticeViewModel, and offers one
 * static setter for the view model field. No provider is called in the constructor.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeParentFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeViewModel> viewModelProvider;

  /**
   * Arguments are kept in the order given; their types all differ, so a swap is caught at compile
   * time.
   */
  public PracticeParentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PracticeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(PracticeParentFragment instance,
      PracticeViewModel viewModel) {
    // Writes the value as passed, null included, replacing any earlier one; the field must not be
    // private.
    instance.viewModel = viewModel;
  }
}
