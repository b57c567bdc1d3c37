/*
 * Keeps providers for the six dependencies of LoansHomeFragment and offers static setters that
 * write three of them directly into a fragment instance. Each inject method assigns exactly one
 * field of the given fragment. The caller supplies values that are already resolved and decides
 * the order of the calls. The fragment's fields must be accessible from this package for the
 * assignments to compile.
 */
package com.quadator.loans.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.loans.viewModel.LoanSetupCallViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoansHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LoanSetupCallViewModel> loanSetupCallViewModelProvider;

  private final Provider<PaymentEventsInterface> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores the six providers in matching fields. No value is requested from any of them
   * during construction.
   */
  public LoansHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LoanSetupCallViewModel> loanSetupCallViewModelProvider,
      Provider<PaymentEventsInterface> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.loanSetupCallViewModelProvider = loanSetupCallViewModelProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectLoanSetupCallViewModel(LoansHomeFragment instance,
      LoanSetupCallViewModel loanSetupCallViewModel) {
    // This is a plain assignment with no null check, so a null argument leaves the fragment's
    // field null. A second call replaces the value set by the first.
    instance.loanSetupCallViewModel = loanSetupCallViewModel;
  }

  public static void injectPaymentEvents(LoansHomeFragment instance,
      PaymentEventsInterface paymentEvents) {
    // Replaces any PaymentEventsInterface already set on the instance, so the last call wins.
    instance.paymentEvents = paymentEvents;
  }

  public static void injectFirebaseRemoteConfig(LoansHomeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Writes the remote config in the same direct way. Repeated calls overwrite the earlier value,
    // and null is stored unchanged.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
