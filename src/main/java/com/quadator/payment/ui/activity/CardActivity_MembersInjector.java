/*
 * Holds eight providers for CardActivity and four static setters, each copying one given value
 * into its matching activity field. The setters do not depend on the stored providers or on each
 * other. Each writes a distinct field, so they can run in any order.
 */
package com.quadator.payment.ui.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.viewModel.CardViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CardViewModel> cardViewModelProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Arguments must come in this order. Every provider has a different type argument, so a swapped
   * pair fails to compile rather than wiring the wrong dependency.
   */
  public CardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CardViewModel> cardViewModelProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<PaymentEvents> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.cardViewModelProvider = cardViewModelProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * This is a plain overwrite with no null check, so a null argument leaves the view model field
   * null.
   */
  public static void injectCardViewModel(CardActivity instance, CardViewModel cardViewModel) {
    instance.cardViewModel = cardViewModel;
  }

  /**
   * Writes the navigation field only, and the other three fields stay as they were.
   */
  public static void injectPaymentNavigation(CardActivity instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  /**
   * Replaces any earlier events object, so calling this twice keeps only the second value.
   */
  public static void injectPaymentEvents(CardActivity instance, PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * Stores the remote config instance exactly as given. Whether that config has been fetched or
   * activated is not checked here.
   */
  public static void injectFirebaseRemoteConfig(CardActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
