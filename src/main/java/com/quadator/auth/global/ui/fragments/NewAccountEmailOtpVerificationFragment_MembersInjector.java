/*
 * Holds six providers for a NewAccountEmailOtpVerificationFragment, and offers static setters for
 * its OTP verification view model, the global login view model and a GlobalAuthEvents object. The
 * constructor just keeps the providers. Each setter takes the value from the caller and writes it
 * straight into the matching fragment field, so the setters can be called in any order and each
 * affects only its own field.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.NewAccountEmailOtpVerificationViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewAccountEmailOtpVerificationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provider of the screen's own view model, separate from the shared global login view model
   * below.
   */
  private final Provider<NewAccountEmailOtpVerificationViewModel> newAccountEmailOtpVerificationViewModelProvider;

  private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;

  private final Provider<GlobalAuthEvents> globalAuthEventsProvider;

  /**
   * Parameter order must match the field roles; the distinct generic types make a mismatch a
   * compile error.
   */
  public NewAccountEmailOtpVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NewAccountEmailOtpVerificationViewModel> newAccountEmailOtpVerificationViewModelProvider,
      Provider<GlobalLoginViewModel> globalLoginViewModelProvider,
      Provider<GlobalAuthEvents> globalAuthEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.newAccountEmailOtpVerificationViewModelProvider = newAccountEmailOtpVerificationViewModelProvider;
    this.globalLoginViewModelProvider = globalLoginViewModelProvider;
    this.globalAuthEventsProvider = globalAuthEventsProvider;
  }

  /**
   * Writes the field directly, so the target must keep newAccountEmailOtpVerificationViewModel
   * non-private and in this package. There is no null check: a null argument is stored, and a null
   * fragment throws NullPointerException.
   */
  public static void injectNewAccountEmailOtpVerificationViewModel(
      NewAccountEmailOtpVerificationFragment instance,
      NewAccountEmailOtpVerificationViewModel newAccountEmailOtpVerificationViewModel) {
    instance.newAccountEmailOtpVerificationViewModel = newAccountEmailOtpVerificationViewModel;
  }

  /**
   * A repeat call replaces the previous global login view model; the last value wins.
   */
  public static void injectGlobalLoginViewModel(
      NewAccountEmailOtpVerificationFragment instance,
      GlobalLoginViewModel globalLoginViewModel) {
    instance.globalLoginViewModel = globalLoginViewModel;
  }

  /**
   * Leaves the other fragment fields untouched; only globalAuthEvents changes.
   */
  public static void injectGlobalAuthEvents(NewAccountEmailOtpVerificationFragment instance,
      GlobalAuthEvents globalAuthEvents) {
    instance.globalAuthEvents = globalAuthEvents;
  }
}
