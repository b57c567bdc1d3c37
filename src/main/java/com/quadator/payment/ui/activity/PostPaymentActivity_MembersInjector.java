/*
 * Holds the providers that PostPaymentActivity's injector needs and offers a static setter that
 * writes a payment processing view model into an activity's field. The constructor only stores the
 * five providers. The setter takes a ready value instead of a provider, so it works without
 * building an injector object. The first three providers (android injector, user trace analytics,
 * performance traces) recur in the activity and fragment injectors in this package set, while the
 * screenshot emitter appears only in the activity injectors.
 */
package com.quadator.payment.ui.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.viewModel.PaymentProcessingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostPaymentActivity_MembersInjector {
  /**
   * Each field keeps the provider exactly as it was passed, and the constructor neither checks for
   * null nor calls get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PaymentProcessingViewModel> paymentProcessingViewModelProvider;

  public PostPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PaymentProcessingViewModel> paymentProcessingViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.paymentProcessingViewModelProvider = paymentProcessingViewModelProvider;
  }

  /**
   * Writes the field directly, so paymentProcessingViewModel must not be private in
   * PostPaymentActivity. A null argument is stored as is, and a later call replaces the value.
   */
  public static void injectPaymentProcessingViewModel(PostPaymentActivity instance,
      PaymentProcessingViewModel paymentProcessingViewModel) {
    instance.paymentProcessingViewModel = paymentProcessingViewModel;
  }
}
