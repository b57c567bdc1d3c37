/*
 * Holds providers for the educator profile activity's dependencies and writes a view model into
 * that activity's viewModel field through a static call. The constructor only stores the four
 * providers. None of them is read in this class, so injectViewModel uses only the value its caller
 * passes in.
 */
package com.quadator.educatorprofile;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorProfileActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EducatorProfileViewModel> viewModelProvider;

  public EducatorProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EducatorProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(EducatorProfileActivity instance,
      EducatorProfileViewModel viewModel) {
    // Assigns the field directly, so viewModel must be reachable from this package. A null
    // argument is stored as is, with no check.
    instance.viewModel = viewModel;
  }
}
