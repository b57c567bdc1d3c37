/*
 * Holds providers for PaymentDiscountCodeFragment and offers static setters that assign the
 * referral view model, payment events and remote config to the fragment's fields. The constructor
 * only keeps the six providers and calls get() on none of them. The three setters are independent
 * and can be called in any order.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.viewModel.ApplyReferralViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentDiscountCodeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The ApplyReferralViewModel provider and the two after it each match one setter below; the
   * first three providers have no setter here.
   */
  private final Provider<ApplyReferralViewModel> applyReferralViewModelProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Every parameter has a distinct Provider type, so a misordered call fails to compile instead of
   * mixing up dependencies.
   */
  public PaymentDiscountCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ApplyReferralViewModel> applyReferralViewModelProvider,
      Provider<PaymentEvents> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.applyReferralViewModelProvider = applyReferralViewModelProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * The fragment field is written directly, so it cannot be private, and a null argument would be
   * stored unchanged.
   */
  public static void injectApplyReferralViewModel(PaymentDiscountCodeFragment instance,
      ApplyReferralViewModel applyReferralViewModel) {
    instance.applyReferralViewModel = applyReferralViewModel;
  }

  public static void injectPaymentEvents(PaymentDiscountCodeFragment instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * Calling this again replaces the earlier config object, because the setter never reads the
   * field first.
   */
  public static void injectFirebaseRemoteConfig(PaymentDiscountCodeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
