/*
 * Keeps fourteen providers for a TestSeriesDetailsFragment and, through one static setter per
 * field, writes three epoxy controllers, a tab adapter, a view model, an events helper, three
 * navigation objects, a common-events object and a FirebaseRemoteConfig into the fragment. The
 * constructor only stores the providers and calls get on none of them. Each setter takes a
 * finished value, reads no provider and needs no injector instance, so the eleven fields can be
 * filled in any order. Every setter assigns directly, so all eleven fields must stay visible to
 * this package.
 */
package com.quadator.testfeature.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.testfeature.adapter.TestSeriesDetailsTabAdapter;
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailSyllabusController;
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsAboutController;
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsScheduleController;
import com.quadator.testfeature.util.TestFeatureEvents;
import com.quadator.testfeature.viewmodel.TestSeriesDetailViewModel;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * All fourteen providers are final and fixed at construction.
 */
public final class TestSeriesDetailsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TestSeriesDetailsAboutController> testSeriesDetailsAboutControllerProvider;

  private final Provider<TestSeriesDetailsScheduleController> testSeriesDetailsScheduleControllerProvider;

  private final Provider<TestSeriesDetailSyllabusController> testSeriesDetailsSyllabusControllerProvider;

  private final Provider<TestSeriesDetailsTabAdapter> testSeriesDetailsTabAdapterProvider;

  private final Provider<TestSeriesDetailViewModel> mViewModelProvider;

  private final Provider<TestFeatureEvents> eventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<WebNavigation> webNavigationProvider;

  /**
   * All fourteen parameter types differ, so passing arguments in the wrong order fails to compile;
   * no argument is checked for null.
   */
  public TestSeriesDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TestSeriesDetailsAboutController> testSeriesDetailsAboutControllerProvider,
      Provider<TestSeriesDetailsScheduleController> testSeriesDetailsScheduleControllerProvider,
      Provider<TestSeriesDetailSyllabusController> testSeriesDetailsSyllabusControllerProvider,
      Provider<TestSeriesDetailsTabAdapter> testSeriesDetailsTabAdapterProvider,
      Provider<TestSeriesDetailViewModel> mViewModelProvider,
      Provider<TestFeatureEvents> eventsProvider, Provider<NavigationInterface> navigationProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<WebNavigation> webNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.testSeriesDetailsAboutControllerProvider = testSeriesDetailsAboutControllerProvider;
    this.testSeriesDetailsScheduleControllerProvider = testSeriesDetailsScheduleControllerProvider;
    this.testSeriesDetailsSyllabusControllerProvider = testSeriesDetailsSyllabusControllerProvider;
    this.testSeriesDetailsTabAdapterProvider = testSeriesDetailsTabAdapterProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.eventsProvider = eventsProvider;
    this.navigationProvider = navigationProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.webNavigationProvider = webNavigationProvider;
  }

  /**
   * Writes the About controller; null is stored as is and a repeat call replaces the earlier
   * value.
   */
  public static void injectTestSeriesDetailsAboutController(TestSeriesDetailsFragment instance,
      TestSeriesDetailsAboutController testSeriesDetailsAboutController) {
    instance.testSeriesDetailsAboutController = testSeriesDetailsAboutController;
  }

  public static void injectTestSeriesDetailsScheduleController(TestSeriesDetailsFragment instance,
      TestSeriesDetailsScheduleController testSeriesDetailsScheduleController) {
    instance.testSeriesDetailsScheduleController = testSeriesDetailsScheduleController;
  }

  /**
   * The parameter type is TestSeriesDetailSyllabusController without the s, while the field and
   * setter names use Details; the field's declared type must match this class for the assignment
   * to compile.
   */
  public static void injectTestSeriesDetailsSyllabusController(TestSeriesDetailsFragment instance,
      TestSeriesDetailSyllabusController testSeriesDetailsSyllabusController) {
    instance.testSeriesDetailsSyllabusController = testSeriesDetailsSyllabusController;
  }

  /**
   * Sets the tab adapter the fragment holds; this setter only stores the adapter and does not
   * attach it to any view.
   */
  public static void injectTestSeriesDetailsTabAdapter(TestSeriesDetailsFragment instance,
      TestSeriesDetailsTabAdapter testSeriesDetailsTabAdapter) {
    instance.testSeriesDetailsTabAdapter = testSeriesDetailsTabAdapter;
  }

  /**
   * Writes the view model into the field named mViewModel, which
   * TestSeriesFullScheduleListFragment also declares with the same TestSeriesDetailViewModel type.
   */
  public static void injectMViewModel(TestSeriesDetailsFragment instance,
      TestSeriesDetailViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectEvents(TestSeriesDetailsFragment instance, TestFeatureEvents events) {
    instance.events = events;
  }

  /**
   * Three navigation types are written by separate setters (NavigationInterface,
   * PaymentNavigation, WebNavigation), and their distinct types keep them from landing in the
   * wrong field.
   */
  public static void injectNavigation(TestSeriesDetailsFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectPaymentNavigation(TestSeriesDetailsFragment instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  public static void injectCommonEvents(TestSeriesDetailsFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  /**
   * Stores whatever FirebaseRemoteConfig instance is passed; no fetch or activation happens here.
   */
  public static void injectFirebaseRemoteConfig(TestSeriesDetailsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectWebNavigation(TestSeriesDetailsFragment instance,
      WebNavigation webNavigation) {
    instance.webNavigation = webNavigation;
  }
}
