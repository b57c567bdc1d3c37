/*
 * Holds nine providers for NetbankingActivity and five static setters that place one given value
 * into each matching activity field. Besides the view model, navigation, events and remote config,
 * the activity also receives a list controller through its own setter. Each setter writes a
 * distinct field, so the order of calls does not matter.
 */
package com.quadator.payment.ui.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.PaymentEvents;
import com.quadator.payment.api.navigation.PaymentNavigation;
import com.quadator.payment.epoxy.controllers.netbanking.NetbankingEpoxyController;
import com.quadator.payment.viewModel.NetbankingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NetbankingActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NetbankingViewModel> netbankingViewModelProvider;

  /**
   * This is the provider for the list controller. It is stored like the others and is not resolved
   * in the constructor.
   */
  private final Provider<NetbankingEpoxyController> controllerProvider;

  private final Provider<PaymentNavigation> paymentNavigationProvider;

  private final Provider<PaymentEvents> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Argument order is fixed. Each provider has a distinct type argument, so swapping two fails at
   * compile time rather than at run time.
   */
  public NetbankingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<NetbankingViewModel> netbankingViewModelProvider,
      Provider<NetbankingEpoxyController> controllerProvider,
      Provider<PaymentNavigation> paymentNavigationProvider,
      Provider<PaymentEvents> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.netbankingViewModelProvider = netbankingViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.paymentNavigationProvider = paymentNavigationProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectNetbankingViewModel(NetbankingActivity instance,
      NetbankingViewModel netbankingViewModel) {
    // Direct field write with no null check. A later call replaces the earlier view model.
    instance.netbankingViewModel = netbankingViewModel;
  }

  /**
   * Independent of the view model setter, so either one can be called first.
   */
  public static void injectController(NetbankingActivity instance,
      NetbankingEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * Writes the navigation field only, and the other four fields keep their current values.
   */
  public static void injectPaymentNavigation(NetbankingActivity instance,
      PaymentNavigation paymentNavigation) {
    instance.paymentNavigation = paymentNavigation;
  }

  /**
   * Overwrites the events field, and passing null clears it.
   */
  public static void injectPaymentEvents(NetbankingActivity instance,
      PaymentEvents paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * Takes the remote config as given, without checking whether it has been fetched or activated.
   */
  public static void injectFirebaseRemoteConfig(NetbankingActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
