/*
 * Holds nine providers for the dependencies of OtpVerifyFragment and offers static setters that
 * write six of the fragment's fields directly. A caller creates one injector from the providers
 * and, separately, passes each resolved value to the matching setter along with the fragment. The
 * setters share no state and read no other field, so they may run in any order. Each setter needs
 * its target field to be non-private, since the field is assigned from a different class in the
 * same package.
 */
package com.quadator.auth.login.ui.fragment;

import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.login.analytics.OtpVerifyEvents;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.auth.login.viewmodel.OtpVerifyViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Declared final with only final fields, so an injector cannot be subclassed and never changes
 * after construction.
 */
public final class OtpVerifyFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<OtpVerifyViewModel> viewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  private final Provider<OtpVerifyEvents> otpVerifyEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<LoginFlowViewModel> loginFlowViewModelProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  /**
   * Arguments are positional, but each Provider has its own type argument, so passing two in the
   * wrong order fails to compile instead of wiring the wrong dependency.
   */
  public OtpVerifyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<OtpVerifyViewModel> viewModelProvider, Provider<PostLogin> postLoginProvider,
      Provider<OtpVerifyEvents> otpVerifyEventsProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<LoginFlowViewModel> loginFlowViewModelProvider,
      Provider<WebNavigation> webNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.postLoginProvider = postLoginProvider;
    this.otpVerifyEventsProvider = otpVerifyEventsProvider;
    this.navigationProvider = navigationProvider;
    this.loginFlowViewModelProvider = loginFlowViewModelProvider;
    this.webNavigationProvider = webNavigationProvider;
  }

  /**
   * Overwrites any earlier view model; a null instance throws NullPointerException, while a null
   * viewModel is stored as given.
   */
  public static void injectViewModel(OtpVerifyFragment instance, OtpVerifyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * PostLogin is also set on TrueCallerLoginBottomSheet; the two hold the same object only if the
   * caller passes the same one to both setters.
   */
  public static void injectPostLogin(OtpVerifyFragment instance, PostLogin postLogin) {
    instance.postLogin = postLogin;
  }

  public static void injectOtpVerifyEvents(OtpVerifyFragment instance,
      OtpVerifyEvents otpVerifyEvents) {
    instance.otpVerifyEvents = otpVerifyEvents;
  }

  public static void injectNavigation(OtpVerifyFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectLoginFlowViewModel(OtpVerifyFragment instance,
      LoginFlowViewModel loginFlowViewModel) {
    instance.loginFlowViewModel = loginFlowViewModel;
  }

  public static void injectWebNavigation(OtpVerifyFragment instance, WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }
}
