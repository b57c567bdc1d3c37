/*
 * Holds six providers for a PasswordLoginFragment and supplies static setters for its password
 * login view model, the global login view model and PostLogin. The constructor just keeps the
 * providers. Each setter takes its value from the caller and writes it directly into the fragment,
 * so the three can run in any order.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.PasswordLoginViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordLoginFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provider for this screen's own view model, kept apart from the shared global login one.
   */
  private final Provider<PasswordLoginViewModel> passwordLoginViewModelProvider;

  private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;

  private final Provider<PostLogin> postLoginProvider;

  /**
   * The parameter types are distinct, so passing providers out of order fails at compile time.
   */
  public PasswordLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PasswordLoginViewModel> passwordLoginViewModelProvider,
      Provider<GlobalLoginViewModel> globalLoginViewModelProvider,
      Provider<PostLogin> postLoginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.passwordLoginViewModelProvider = passwordLoginViewModelProvider;
    this.globalLoginViewModelProvider = globalLoginViewModelProvider;
    this.postLoginProvider = postLoginProvider;
  }

  /**
   * Needs passwordLoginViewModel to be non-private for the direct write. A null argument is stored
   * unchanged.
   */
  public static void injectPasswordLoginViewModel(PasswordLoginFragment instance,
      PasswordLoginViewModel passwordLoginViewModel) {
    instance.passwordLoginViewModel = passwordLoginViewModel;
  }

  /**
   * Calling this again overwrites the earlier value; the last write wins.
   */
  public static void injectGlobalLoginViewModel(PasswordLoginFragment instance,
      GlobalLoginViewModel globalLoginViewModel) {
    instance.globalLoginViewModel = globalLoginViewModel;
  }

  /**
   * A null fragment throws NullPointerException, and a null PostLogin is stored as null.
   */
  public static void injectPostLogin(PasswordLoginFragment instance, PostLogin postLogin) {
    instance.postLogin = postLogin;
  }
}
