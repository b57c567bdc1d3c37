/*
 * Holds eight providers for CreditCardEmiTenureFragment and five static setters that write the
 * tenure controller, an EmiActivity, payment events, an EmiLandingViewModel and a
 * FirebaseRemoteConfig into the fragment's fields. Its providers, their order and its setters
 * match the CardLessEmiTenureFragment injector one for one, including the same TenureController
 * and EmiLandingViewModel types, so both fragments receive objects of the same kinds. The
 * constructor only stores the providers, and the static setters work without an injector instance.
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

public final class CreditCardEmiTenureFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TenureController> controllerProvider;

  private final Provider<EmiActivity> emiActivityProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<EmiLandingViewModel> viewModelProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Uses the same positional order as the CardLessEmiTenureFragment injector: base providers, then
   * controller, activity, events, view model and remote config. A call written for one therefore
   * fits the other.
   */
  public CreditCardEmiTenureFragment_MembersInjector(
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
   * Assigns directly with no null check. Repeated calls overwrite, and the setters touch separate
   * fields, so their order does not matter.
   */
  public static void injectController(CreditCardEmiTenureFragment instance,
      TenureController controller) {
    instance.controller = controller;
  }

  /**
   * Stores whatever EmiActivity it is handed. Nothing here checks that it is the activity actually
   * hosting this fragment.
   */
  public static void injectEmiActivity(CreditCardEmiTenureFragment instance,
      EmiActivity emiActivity) {
    instance.emiActivity = emiActivity;
  }

  public static void injectPaymentEvents(CreditCardEmiTenureFragment instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * The field is named viewModel but has type EmiLandingViewModel, the same type that
   * CardLessEmiTenureFragment receives.
   */
  public static void injectViewModel(CreditCardEmiTenureFragment instance,
      EmiLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Only the reference is stored; no remote values are fetched or activated here.
   */
  public static void injectFirebaseRemoteConfig(CreditCardEmiTenureFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
