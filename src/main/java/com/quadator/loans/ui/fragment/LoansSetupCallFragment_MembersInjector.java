/*
 * Keeps providers for the six dependencies of LoansSetupCallFragment and offers static setters
 * that write three of them directly into a fragment instance. Each inject method sets one field of
 * the given fragment. The caller passes values that are already resolved and chooses the order of
 * the calls. The target fields must be reachable from this package for these assignments to
 * compile.
 */
package com.quadator.loans.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.loans.viewModel.LoansViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoansSetupCallFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LoansViewModel> loansViewModelProvider;

  private final Provider<PaymentEventsInterface> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only saves the six providers. Nothing is fetched from them when the object is built.
   */
  public LoansSetupCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LoansViewModel> loansViewModelProvider,
      Provider<PaymentEventsInterface> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.loansViewModelProvider = loansViewModelProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectLoansViewModel(LoansSetupCallFragment instance,
      LoansViewModel loansViewModel) {
    // A direct field write with no validation: null is stored as it is, and a later call
    // overwrites the earlier view model.
    instance.loansViewModel = loansViewModel;
  }

  public static void injectPaymentEvents(LoansSetupCallFragment instance,
      PaymentEventsInterface paymentEvents) {
    // Sets the payment events dependency; the latest call replaces any earlier value.
    instance.paymentEvents = paymentEvents;
  }

  public static void injectFirebaseRemoteConfig(LoansSetupCallFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Assigns the remote config the same way, with no null check and last write winning.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
