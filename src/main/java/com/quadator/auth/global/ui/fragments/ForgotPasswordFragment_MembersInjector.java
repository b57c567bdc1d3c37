/*
 * Keeps four providers for a ForgotPasswordFragment and exposes one static setter that places a
 * ForgotPasswordViewModel into the fragment. The setter does not read the stored providers; the
 * caller supplies the view model directly.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.global.viewmodel.ForgotPasswordViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector {
  /**
   * The first three providers (injector, user trace analytics, Long performance traces) have the
   * same types in each injector class here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  /**
   * The stored providers stay fixed for the life of this object because every field is final.
   */
  public ForgotPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  /**
   * Needs forgotPasswordViewModel to be visible from this package, since the write goes straight
   * to the field. A null view model is stored as is, and a null fragment throws
   * NullPointerException.
   */
  public static void injectForgotPasswordViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
}
