/*
 * Keeps eight providers for CardLessEmiTenureFragment and five static setters that place the
 * tenure controller, an EmiActivity, payment events, an EmiLandingViewModel and a
 * FirebaseRemoteConfig into the fragment's fields. The constructor stores the providers without
 * fetching from them. The setters are static and take finished objects, so they work independently
 * of the stored providers. CreditCardEmiTenureFragment's injector has the same eight providers in
 * the same order and the same five setters.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.epoxy.controllers.emi.TenureController;
import com.quadator.payment.ui.activity.EmiActivity;
import com.quadator.payment.viewModel.EmiLandingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardLessEmiTenureFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TenureController> controllerProvider;

  /**
   * The EmiActivity is supplied like any other dependency. injectEmiActivity stores whatever
   * instance it is given and does not check that it is the activity hosting the fragment.
   */
  private final Provider<EmiActivity> emiActivityProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<EmiLandingViewModel> viewModelProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Argument order is the base android injector, analytics and trace providers first, then
   * controller, activity, events, view model and remote config, matching the field order. The
   * distinct generic types turn a misordered call into a compile error.
   */
  public CardLessEmiTenureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TenureController> controllerProvider, Provider<EmiActivity> emiActivityProvider,
      Provider<PaymentEvents> paymentEventsProvider, Provider<EmiLandingViewModel> viewModelProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.emiActivityProvider = emiActivityProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Each setter writes one field directly with no null check. The five fields are separate, so
   * call order does not change the result.
   */
  public static void injectController(CardLessEmiTenureFragment instance,
      TenureController controller) {
    instance.controller = controller;
  }

  public static void injectEmiActivity(CardLessEmiTenureFragment instance,
      EmiActivity emiActivity) {
    instance.emiActivity = emiActivity;
  }

  public static void injectPaymentEvents(CardLessEmiTenureFragment instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  public static void injectViewModel(CardLessEmiTenureFragment instance,
      EmiLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The setter only stores the FirebaseRemoteConfig reference; it fetches and activates nothing.
   */
  public static void injectFirebaseRemoteConfig(CardLessEmiTenureFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
