/*
 * Keeps five Providers for EmailInputFragment's dependencies and offers two static methods that
 * place an email-input view model and the shared login-flow view model into the fragment's fields.
 * Construction only stores the Providers. The setters take ready values from the caller and do not
 * read the stored Providers.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.auth.login.viewmodel.EmailInputViewModel;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmailInputFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * It is named viewModelProvider, but its type ties it to EmailInputViewModel, and it pairs with
   * injectViewModel below.
   */
  private final Provider<EmailInputViewModel> viewModelProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  public EmailInputFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EmailInputViewModel> viewModelProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
  }

  /**
   * Writes the fragment's viewModel field directly. A second call replaces the first value, and
   * null is accepted.
   */
  public static void injectViewModel(EmailInputFragment instance, EmailInputViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Independent of injectViewModel, so the two calls may run in either order.
   */
  public static void injectLoginFlowViewModel(EmailInputFragment instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }
}
