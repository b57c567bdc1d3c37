/*
 * Holds javax.inject providers for the dependencies of DebitCardEmiTenureFragment and offers
 * static setters that each write one ready-made dependency into the matching field of a given
 * fragment. The constructor only stores the nine providers and never calls get() on them, so
 * building this object creates no dependency. The setters share no state and do not depend on each
 * other, so they can run in any order; calling one twice just replaces the earlier value.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.epoxy.controllers.emi.TenureController;
import com.quadator.payment.ui.activity.EmiActivity;
import com.quadator.payment.viewModel.EmiEligibilityViewModel;
import com.quadator.payment.viewModel.EmiLandingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DebitCardEmiTenureFragment_MembersInjector {
  /**
   * No static setter in this class takes the types of the first three providers (the dispatching
   * injector, user trace analytics and performance traces); here they are only stored.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TenureController> controllerProvider;

  private final Provider<EmiEligibilityViewModel> emiEligibilityViewModelProvider;

  private final Provider<EmiActivity> emiActivityProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<EmiLandingViewModel> viewModelProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * All nine parameters have different Provider types, so swapping two arguments fails to compile
   * instead of quietly mixing up dependencies.
   */
  public DebitCardEmiTenureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TenureController> controllerProvider,
      Provider<EmiEligibilityViewModel> emiEligibilityViewModelProvider,
      Provider<EmiActivity> emiActivityProvider, Provider<PaymentEvents> paymentEventsProvider,
      Provider<EmiLandingViewModel> viewModelProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.emiEligibilityViewModelProvider = emiEligibilityViewModelProvider;
    this.emiActivityProvider = emiActivityProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * The direct assignment means the fragment's controller field cannot be private; the value is
   * stored as given, with no null check.
   */
  public static void injectController(DebitCardEmiTenureFragment instance,
      TenureController controller) {
    instance.controller = controller;
  }

  public static void injectEmiEligibilityViewModel(DebitCardEmiTenureFragment instance,
      EmiEligibilityViewModel emiEligibilityViewModel) {
    instance.emiEligibilityViewModel = emiEligibilityViewModel;
  }

  /**
   * The setter takes the activity as an argument rather than finding it from the fragment, so the
   * caller decides which EmiActivity instance ends up in the field.
   */
  public static void injectEmiActivity(DebitCardEmiTenureFragment instance,
      EmiActivity emiActivity) {
    instance.emiActivity = emiActivity;
  }

  public static void injectPaymentEvents(DebitCardEmiTenureFragment instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * The EmiLandingViewModel goes into a field named viewModel, and the eligibility model has its
   * own setter above, so either model can be replaced without touching the other.
   */
  public static void injectViewModel(DebitCardEmiTenureFragment instance,
      EmiLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseRemoteConfig(DebitCardEmiTenureFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
