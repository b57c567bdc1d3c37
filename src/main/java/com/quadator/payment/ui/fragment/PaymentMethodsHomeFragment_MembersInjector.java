/*
 * Collects providers for PaymentMethodsHomeFragment's many dependencies (billing controller and
 * view models, the hosting activity, remote config, shared preferences and six navigation entry
 * points) and offers one static setter per field that writes a supplied value into the fragment.
 * The constructor stores sixteen providers without calling get(), so creating this object builds
 * none of them. The thirteen setters share no state, each touches exactly one field, and they can
 * be called in any order. Several field names differ from their types, so look at the setter's
 * parameter type to see what a field holds.
 */
package com.quadator.payment.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payincash_api.PICNavigation;
import com.quadator.payinparts.api.navigation.PayInPartsNavigation;
import com.quadator.payment.PaymentsHomeActivity;
import com.quadator.payment.api.playBilling.PlayBillingClientObserver;
import com.quadator.payment.epoxy.controllers.payment.PaymentGoogleBillingSupportController;
import com.quadator.payment.viewModel.GooglePlayBillingViewModel;
import com.quadator.payment.viewModel.PaymentsViewModel;
import com.quadator.testfeature.api.TestFeatureNavigation;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentMethodsHomeFragment_MembersInjector {
  /**
   * No setter in this class takes the types of these first three providers; only the thirteen
   * after them match a setter.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PaymentGoogleBillingSupportController> paymentGoogleBillingControllerProvider;

  private final Provider<PaymentsViewModel> paymentsViewModelProvider;

  private final Provider<GooglePlayBillingViewModel> googleBillingViewModelProvider;

  /**
   * The field is called paymentActivity but its type is PaymentsHomeActivity, so the fragment is
   * bound to that specific activity class rather than to any activity.
   */
  private final Provider<PaymentsHomeActivity> paymentActivityProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Each navigation dependency (pay-in-cash, pay-in-parts, general, batch details, web and test
   * feature) has its own provider and its own fragment field, so replacing one does not affect the
   * others.
   */
  private final Provider<PICNavigation> picNavigationProvider;

  private final Provider<PayInPartsNavigation> payInPartsNavigationProvider;

  /**
   * This AppSharedPreference provider feeds the field named sharedPref through injectSharedPref
   * below.
   */
  private final Provider<AppSharedPreference> sharedPrefProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<BatchDetailsNavigationInterface> batchNavigationProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  private final Provider<TestFeatureNavigation> testFeatureNavigationProvider;

  /**
   * The Play Billing client observer is kept apart from the two billing view models, with its own
   * field and setter.
   */
  private final Provider<PlayBillingClientObserver> playBillingObserverProvider;

  /**
   * All sixteen Provider types are different, so arguments given in the wrong order cause a
   * compile error rather than a silent mix-up, even with this many parameters.
   */
  public PaymentMethodsHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PaymentGoogleBillingSupportController> paymentGoogleBillingControllerProvider,
      Provider<PaymentsViewModel> paymentsViewModelProvider,
      Provider<GooglePlayBillingViewModel> googleBillingViewModelProvider,
      Provider<PaymentsHomeActivity> paymentActivityProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PICNavigation> picNavigationProvider,
      Provider<PayInPartsNavigation> payInPartsNavigationProvider,
      Provider<AppSharedPreference> sharedPrefProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<BatchDetailsNavigationInterface> batchNavigationProvider,
      Provider<WebNavigation> webNavigationProvider,
      Provider<TestFeatureNavigation> testFeatureNavigationProvider,
      Provider<PlayBillingClientObserver> playBillingObserverProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.paymentGoogleBillingControllerProvider = paymentGoogleBillingControllerProvider;
    this.paymentsViewModelProvider = paymentsViewModelProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
    this.paymentActivityProvider = paymentActivityProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.picNavigationProvider = picNavigationProvider;
    this.payInPartsNavigationProvider = payInPartsNavigationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.navigationProvider = navigationProvider;
    this.batchNavigationProvider = batchNavigationProvider;
    this.webNavigationProvider = webNavigationProvider;
    this.testFeatureNavigationProvider = testFeatureNavigationProvider;
    this.playBillingObserverProvider = playBillingObserverProvider;
  }

  /**
   * The field is written directly, so it cannot be private in the fragment; the controller is
   * stored exactly as given, including null.
   */
  public static void injectPaymentGoogleBillingController(PaymentMethodsHomeFragment instance,
      PaymentGoogleBillingSupportController paymentGoogleBillingController) {
    instance.paymentGoogleBillingController = paymentGoogleBillingController;
  }

  public static void injectPaymentsViewModel(PaymentMethodsHomeFragment instance,
      PaymentsViewModel paymentsViewModel) {
    instance.paymentsViewModel = paymentsViewModel;
  }

  public static void injectGoogleBillingViewModel(PaymentMethodsHomeFragment instance,
      GooglePlayBillingViewModel googleBillingViewModel) {
    instance.googleBillingViewModel = googleBillingViewModel;
  }

  /**
   * The fragment keeps whatever PaymentsHomeActivity instance is passed in; this setter does not
   * check that the fragment is actually attached to it.
   */
  public static void injectPaymentActivity(PaymentMethodsHomeFragment instance,
      PaymentsHomeActivity paymentActivity) {
    instance.paymentActivity = paymentActivity;
  }

  public static void injectFirebaseRemoteConfig(PaymentMethodsHomeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectPicNavigation(PaymentMethodsHomeFragment instance,
      PICNavigation picNavigation) {
    instance.picNavigation = picNavigation;
  }

  public static void injectPayInPartsNavigation(PaymentMethodsHomeFragment instance,
      PayInPartsNavigation payInPartsNavigation) {
    instance.payInPartsNavigation = payInPartsNavigation;
  }

  /**
   * AppSharedPreference goes into a field named sharedPref; the setter name follows the field, not
   * the type.
   */
  public static void injectSharedPref(PaymentMethodsHomeFragment instance,
      AppSharedPreference sharedPref) {
    instance.sharedPref = sharedPref;
  }

  /**
   * NavigationInterface goes into the field named navigation, while
   * BatchDetailsNavigationInterface has its own separate field set by the next setter.
   */
  public static void injectNavigation(PaymentMethodsHomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectBatchNavigation(PaymentMethodsHomeFragment instance,
      BatchDetailsNavigationInterface batchNavigation) {
    instance.batchNavigation = batchNavigation;
  }

  public static void injectWebNavigation(PaymentMethodsHomeFragment instance,
      WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }

  public static void injectTestFeatureNavigation(PaymentMethodsHomeFragment instance,
      TestFeatureNavigation testFeatureNavigation) {
    instance.testFeatureNavigation = testFeatureNavigation;
  }

  /**
   * Like every other setter here, this one overwrites the field without reading it, so the last
   * observer passed in is the one the fragment uses.
   */
  public static void injectPlayBillingObserver(PaymentMethodsHomeFragment instance,
      PlayBillingClientObserver playBillingObserver) {
    instance.playBillingObserver = playBillingObserver;
  }
}
