/*
 * Stores seven providers for DcEmiNumberValidationFragment and four static setters that write an
 * EmiEligibilityViewModel, payment events, an EmiActivity and a FirebaseRemoteConfig into the
 * fragment's fields. It shares the three base providers, plus the activity, events and remote
 * config providers, with the tenure fragment injectors. It takes no TenureController, and its view
 * model type is EmiEligibilityViewModel rather than EmiLandingViewModel. Its view model provider
 * comes before the events and activity providers, whereas the tenure injectors place the view
 * model after them.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.ui.activity.EmiActivity;
import com.quadator.payment.viewModel.EmiEligibilityViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DcEmiNumberValidationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EmiEligibilityViewModel> emiEligibilityViewModelProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<EmiActivity> emiActivityProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Parameter order is the base providers, then eligibility view model, events, activity and
   * remote config. This matches neither tenure injector, so arguments cannot be copied across by
   * position.
   */
  public DcEmiNumberValidationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EmiEligibilityViewModel> emiEligibilityViewModelProvider,
      Provider<PaymentEvents> paymentEventsProvider, Provider<EmiActivity> emiActivityProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.emiEligibilityViewModelProvider = emiEligibilityViewModelProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.emiActivityProvider = emiActivityProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Direct field write with no null check. The field is named emiEligibilityViewModel here, not
   * viewModel as in the tenure fragments.
   */
  public static void injectEmiEligibilityViewModel(DcEmiNumberValidationFragment instance,
      EmiEligibilityViewModel emiEligibilityViewModel) {
    instance.emiEligibilityViewModel = emiEligibilityViewModel;
  }

  public static void injectPaymentEvents(DcEmiNumberValidationFragment instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * Any EmiActivity passed in is stored as is, and a later call replaces it.
   */
  public static void injectEmiActivity(DcEmiNumberValidationFragment instance,
      EmiActivity emiActivity) {
    instance.emiActivity = emiActivity;
  }

  /**
   * Only stores the reference; this setter fetches and activates no remote values.
   */
  public static void injectFirebaseRemoteConfig(DcEmiNumberValidationFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
