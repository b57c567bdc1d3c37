/*
 * Collects eleven providers for a PicStatusFragment and exposes eight static setters, each writing
 * one field on the fragment. Every setter assigns its argument directly, with no null check, and
 * overwrites any value the field already held. The fragment is given two separate navigation
 * dependencies, PaymentNavigation and NavigationInterface, and a direct reference to
 * PayInCashHomeActivity. These field names must match the fragment's own fields, since the setters
 * write them by name from this package.
 */
package com.quadator.payincash.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payincash.epoxy.controller.PicReceiptController;
import com.quadator.payincash.viewModels.PicStatusViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PicStatusFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Supplies a PicReceiptController, while the detail fragment's injector supplies a
   * PicDetailsEpoxyController to a field that is also named controller.
   */
  private final Provider<PicReceiptController> controllerProvider;

  private final Provider<PaymentNavigation> paymentNavigatorProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<PicStatusViewModel> viewModelProvider;

  private final Provider<PayInCashHomeActivity> activityProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<PaymentEventsInterface> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Keeps the eleven references in declaration order without calling get(), so none of the objects
   * they supply is created when the injector is built.
   */
  public PicStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PicReceiptController> controllerProvider,
      Provider<PaymentNavigation> paymentNavigatorProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<PicStatusViewModel> viewModelProvider,
      Provider<PayInCashHomeActivity> activityProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<PaymentEventsInterface> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.navigationProvider = navigationProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectController(PicStatusFragment instance,
      PicReceiptController controller) {
    instance.controller = controller;
  }

  /**
   * PaymentNavigation goes into paymentNavigator, and the separate NavigationInterface goes into
   * navigation through the next setter. The two types differ, so passing one where the other is
   * expected fails to compile.
   */
  public static void injectPaymentNavigator(PicStatusFragment instance,
      PaymentNavigation paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  public static void injectNavigation(PicStatusFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectViewModel(PicStatusFragment instance, PicStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The method and field are named payInCashActivity here, while the detail fragment uses
   * activity. Renaming either field means changing the matching setter.
   */
  public static void injectPayInCashActivity(PicStatusFragment instance, PayInCashHomeActivity activity) {
    instance.payInCashActivity = activity;
  }

  /**
   * Writes the same MiscHelperInterface type that the activity's injector sets on its own field of
   * the same name.
   */
  public static void injectMiscHelperInterface(PicStatusFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  public static void injectPaymentEvents(PicStatusFragment instance,
      PaymentEventsInterface paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * This is the last setter, and it can run before or after the others, since none reads a field
   * another one writes.
   */
  public static void injectFirebaseRemoteConfig(PicStatusFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
