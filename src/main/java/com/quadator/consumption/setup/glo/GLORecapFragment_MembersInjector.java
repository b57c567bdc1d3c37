/*
 * Holds Provider handles for four dependencies of GLORecapFragment and offers one static setter,
 * which assigns a GLOViewModel to the fragment's viewModel field.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GLORecapFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GLOViewModel> viewModelProvider;

  public GLORecapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GLOViewModel> viewModelProvider) {
    // This is a reference copy only, so no dependency is created when this object is built.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The argument is assigned as is: null is accepted and stored, and repeated calls keep only the
   * last value. The fragment's field must not be private.
   */
  public static void injectViewModel(GLORecapFragment instance, GLOViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
