/*
 * Keeps seven providers for SignupInfoFragment and offers static setters for four of its fields.
 * Each setter copies its argument straight into the fragment, so the fragment sees exactly the
 * object passed, null included, and a second call replaces the first.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.auth.login.viewmodel.SignupInfoViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignupInfoFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SignupInfoViewModel> viewModelProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * Only stores references; no provider is asked for a value here, so building the injector
   * creates none of the dependencies.
   */
  public SignupInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SignupInfoViewModel> viewModelProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Sets the screen's own SignupInfoViewModel; the LoginFlowViewModel goes to a separate field
   * through injectLoginFlowViewModel, and their different types keep the two from being mixed up.
   */
  public static void injectViewModel(SignupInfoFragment instance, SignupInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLoginFlowViewModel(SignupInfoFragment instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }

  /**
   * Takes ExperimentLoginSignupEvents, the same type TrueCallerLoginBottomSheet receives, where
   * OtpVerifyFragment gets OtpVerifyEvents instead.
   */
  public static void injectExperimentLoginSignupEvents(SignupInfoFragment instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  /**
   * Writes a field named navigation, as OtpVerifyFragment does, whereas BatchDetailsActivity names
   * its NavigationInterface field navigationInterface.
   */
  public static void injectNavigation(SignupInfoFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
