/*
 * Supplies a PracticeStoryFragment's result view model through direct field assignment: the
 * constructor holds four providers, and one static method copies a given PracticeResultViewModel
 * onto a given fragment.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.viewmodels.PracticeResultViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeStoryFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeResultViewModel> resultViewModelProvider;

  /**
   * Keeps the providers as given without calling them; only the result view model has a matching
   * static setter here.
   */
  public PracticeStoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<PracticeResultViewModel> resultViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.resultViewModelProvider = resultViewModelProvider;
  }

  /**
   * Replaces any earlier resultViewModel on the instance, and a null argument clears the field.
   * The fragment field must be non-private for this write from the same package to compile.
   */
  public static void injectResultViewModel(PracticeStoryFragment instance,
      PracticeResultViewModel resultViewModel) {
    instance.resultViewModel = resultViewModel;
  }
}
