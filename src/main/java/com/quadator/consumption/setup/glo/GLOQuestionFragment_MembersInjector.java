/*
 * Holds Provider handles for four dependencies of GLOQuestionFragment but offers a setter for only
 * one of them, the view model, which it writes straight into the fragment's viewModel field.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GLOQuestionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GLOViewModel> viewModelProvider;

  public GLOQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GLOViewModel> viewModelProvider) {
    // The handles are stored as given; no provider is asked for a value here.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * No null check is made, and a second call overwrites the field. The field must stay visible to
   * this package for this to compile.
   */
  public static void injectViewModel(GLOQuestionFragment instance, GLOViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
