/*
 * Does for WalletActivity what the UPI activity injector does for UpiActivity: the constructor
 * stores eight providers, and two static setters write a WalletViewModel and a DortarixEvents
 * tracker straight into an activity's fields. The shared providers (android injector, user trace
 * analytics, performance traces, screenshot emitter, payment shared preferences, misc helper) come
 * first, in the same order as in the UPI injector. The setters are static and accept ready
 * objects, so they cannot reach the stored providers and can be called without an injector
 * instance.
 */
package com.quadator.payment.ui.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.DortarixEvents;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;
import com.quadator.payment.viewModel.WalletViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Here walletViewModelProvider comes before dortarixEventsProvider, the reverse of the view model's
 * place in UpiActivity_MembersInjector. Callers passing providers by position must follow this
 * order, not the UPI one.
 */
public final class WalletActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PaymentSharedPreference> paymentSharedPreferenceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<WalletViewModel> walletViewModelProvider;

  private final Provider<DortarixEvents> dortarixEventsProvider;

  /**
   * Keep argument order in step with the field order. Because each Provider has a distinct type
   * argument, passing the view model and events providers the wrong way round is a compile error
   * rather than a silent swap.
   */
  public WalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PaymentSharedPreference> paymentSharedPreferenceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<DortarixEvents> dortarixEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.paymentSharedPreferenceProvider = paymentSharedPreferenceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.walletViewModelProvider = walletViewModelProvider;
    this.dortarixEventsProvider = dortarixEventsProvider;
  }

  /**
   * Writes walletViewModel without a null check, so that field must be reachable from this
   * package. A second call replaces the first value.
   */
  public static void injectWalletViewModel(WalletActivity instance,
      WalletViewModel walletViewModel) {
    instance.walletViewModel = walletViewModel;
  }

  /**
   * Independent of injectWalletViewModel. Each call overwrites dortarixEvents, so the last call
   * wins.
   */
  public static void injectDortarixEvents(WalletActivity instance, DortarixEvents dortarixEvents) {
    instance.dortarixEvents = dortarixEvents;
  }
}
