/*
 * Keeps providers for the five dependencies of a CompeteRatingFragment and exposes two static
 * setters that write its view model and controller straight into the fragment. The constructor
 * stores references only, and the setters act on one field each in any order.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.ui.epoxy.controller.CompeteRatingController;
import com.quadator.compete.viewmodels.CompeteRatingViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteRatingFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteRatingViewModel> mViewModelProvider;

  private final Provider<CompeteRatingController> mControllerProvider;

  /**
   * No get() call happens here, so constructing this object creates neither the view model nor the
   * controller.
   */
  public CompeteRatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteRatingViewModel> mViewModelProvider,
      Provider<CompeteRatingController> mControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mControllerProvider = mControllerProvider;
  }

  /**
   * The fragment's mViewModel field must not be private for this assignment to compile; null is
   * stored as given.
   */
  public static void injectMViewModel(CompeteRatingFragment instance,
      CompeteRatingViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Calling this again replaces the earlier controller, since the field is simply overwritten.
   */
  public static void injectMController(CompeteRatingFragment instance,
      CompeteRatingController mController) {
    instance.mController = mController;
  }
}
