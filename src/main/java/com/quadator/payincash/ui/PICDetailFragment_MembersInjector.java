/*
 * Holds the sources for the dependencies of a PICDetailFragment and offers one static setter for
 * each of six of its fields. The constructor keeps nine providers, one per dependency. Each setter
 * takes a value that is already built and assigns it straight onto the given fragment. The setters
 * do not depend on each other and can run in any order.
 */
package com.quadator.payincash.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payincash.epoxy.controller.PicDetailsEpoxyController;
import com.quadator.payincash.viewModels.PicDetailsViewModel;
import com.quadator.payment.api.interfaces.PaymentEventsInterface;
import com.quadator.payment.api.navigation.PaymentNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PICDetailFragment_MembersInjector {
  /**
   * The first three providers have the same types and order in all four injectors in this package,
   * and no setter in this class writes a field for them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PicDetailsViewModel> viewModelProvider;

  private final Provider<PicDetailsEpoxyController> controllerProvider;

  private final Provider<PaymentNavigation> paymentNavigatorProvider;

  private final Provider<PayInCashHomeActivity> activityProvider;

  private final Provider<PaymentEventsInterface> paymentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores each provider reference under the field with the matching name. It calls get() on
   * none of them, so building the injector creates no view model, controller or activity.
   */
  public PICDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PicDetailsViewModel> viewModelProvider,
      Provider<PicDetailsEpoxyController> controllerProvider,
      Provider<PaymentNavigation> paymentNavigatorProvider,
      Provider<PayInCashHomeActivity> activityProvider,
      Provider<PaymentEventsInterface> paymentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.activityProvider = activityProvider;
    this.paymentEventsProvider = paymentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Assigns with no null check, so a null argument leaves the fragment's field null. The field is
   * written from outside its class, so it must not be private or this line fails to compile.
   */
  public static void injectViewModel(PICDetailFragment instance, PicDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(PICDetailFragment instance,
      PicDetailsEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectPaymentNavigator(PICDetailFragment instance,
      PaymentNavigation paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  /**
   * The fragment gets the exact PayInCashHomeActivity instance passed in, typed as that concrete
   * class rather than as a plain activity.
   */
  public static void injectActivity(PICDetailFragment instance, PayInCashHomeActivity activity) {
    instance.activity = activity;
  }

  public static void injectPaymentEvents(PICDetailFragment instance,
      PaymentEventsInterface paymentEvents) {
    instance.paymentEvents = paymentEvents;
  }

  /**
   * Each setter overwrites the field, so calling it twice keeps only the last value.
   */
  public static void injectFirebaseRemoteConfig(PICDetailFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
