/*
 * Holds providers for a SubscriptionComboRedirectionFragment's Android injector, user-trace
 * analytics, Long-valued performance traces and ComboRedirectionViewModel, and offers one static
 * setter for the view model. That setter assigns the given view model directly to the fragment's
 * viewModel field, so the field must be visible within this package. The setter does nothing else,
 * so the caller must pass an already-built value.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.subscriptions.viewModel.ComboRedirectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionComboRedirectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ComboRedirectionViewModel> viewModelProvider;

  /**
   * Arguments are positional and each is kept unchanged; no provider is called here, so nothing is
   * created when this object is built.
   */
  public SubscriptionComboRedirectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ComboRedirectionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(SubscriptionComboRedirectionFragment instance,
      ComboRedirectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
