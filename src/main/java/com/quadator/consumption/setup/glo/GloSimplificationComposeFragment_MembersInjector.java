/*
 * Holds Provider handles for four dependencies of GloSimplificationComposeFragment and offers one
 * static setter, which writes a GLOViewModel into the fragment's gloViewModel field.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GloSimplificationComposeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GLOViewModel> gloViewModelProvider;

  public GloSimplificationComposeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GLOViewModel> gloViewModelProvider) {
    // The constructor stores the handles without calling get() on any of them.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.gloViewModelProvider = gloViewModelProvider;
  }

  /**
   * This writes the field named gloViewModel, not viewModel as in the question and recap fragment
   * setters, so a rename on the fragment must keep this name. The value is stored without a null
   * check.
   */
  public static void injectGloViewModel(GloSimplificationComposeFragment instance,
      GLOViewModel gloViewModel) {
    instance.gloViewModel = gloViewModel;
  }
}
