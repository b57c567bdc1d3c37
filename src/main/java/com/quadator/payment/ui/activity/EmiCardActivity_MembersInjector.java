/*
 * Holds eight providers for EmiCardActivity and four static setters that each copy one given value
 * into the matching activity field. The setters are static, so they work without an injector
 * object and without resolving any stored provider.
 */
package com.quadator.payment.ui.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.viewModel.EmiCardViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmiCardActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  /**
   * This provider is named cardViewModelProvider but is typed for EmiCardViewModel. The setter
   * below writes an activity field with the same cardViewModel name.
   */
  private final Provider<EmiCardViewModel> cardViewModelProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Navigation is the fifth argument and the view model the sixth. The type arguments all differ,
   * so a swapped order is a compile error.
   */
  public EmiCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<EmiCardViewModel> cardViewModelProvider,
      Provider<PaymentEvents> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.cardViewModelProvider = cardViewModelProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Does not depend on the other setters. The order of calls does not change the result, since
   * each setter writes its own field.
   */
  public static void injectPaymentNavigation(EmiCardActivity instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  /**
   * The activity field must accept an EmiCardViewModel. Null is stored as it is and replaces any
   * earlier model.
   */
  public static void injectCardViewModel(EmiCardActivity instance, EmiCardViewModel cardViewModel) {
    instance.cardViewModel = cardViewModel;
  }

  public static void injectPaymentEvents(EmiCardActivity instance, PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * Writes only the remote config field, with no check on the value. Calling it again simply
   * replaces the instance.
   */
  public static void injectFirebaseRemoteConfig(EmiCardActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
