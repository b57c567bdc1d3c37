/*
 * Keeps eight providers for UpiActivity's dependencies and exposes static setters that place a
 * DortarixEvents tracker and a UpiCommonViewModel into an activity's fields. The constructor
 * stores each provider in a final field in the order given, and nothing is fetched from them at
 * that point. The setters take finished objects rather than providers, so a caller can fill the
 * two fields without building this injector. Compared with PostPaymentActivity's injector, this
 * one adds payment shared preferences, the misc helper and the events tracker, and uses a
 * different view model type.
 */
package com.quadator.payment.ui.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.DortarixEvents;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;
import com.quadator.payment.viewModel.UpiCommonViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpiActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PaymentSharedPreference> paymentSharedPreferenceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<DortarixEvents> dortarixEventsProvider;

  private final Provider<UpiCommonViewModel> upiCommonViewModelProvider;

  /**
   * Parameters are positional: the four base providers come first, then shared preferences, misc
   * helper, events and finally the view model. Each parameter has its own generic type, so a
   * swapped argument fails to compile instead of being stored in the wrong field.
   */
  public UpiActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PaymentSharedPreference> paymentSharedPreferenceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<DortarixEvents> dortarixEventsProvider,
      Provider<UpiCommonViewModel> upiCommonViewModelProvider) {
    // This is plain assignment with no validation, so a null provider is stored without any error
    // here.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.paymentSharedPreferenceProvider = paymentSharedPreferenceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.dortarixEventsProvider = dortarixEventsProvider;
    this.upiCommonViewModelProvider = upiCommonViewModelProvider;
  }

  /**
   * Assigns the field directly with no null check, and calling again replaces the earlier value.
   * The dortarixEvents field must stay visible to this package.
   */
  public static void injectDortarixEvents(UpiActivity instance, DortarixEvents dortarixEvents) {
    instance.dortarixEvents = dortarixEvents;
  }

  /**
   * Follows the same direct-write rule as injectDortarixEvents. The two methods touch separate
   * fields, so the order in which they are called does not matter.
   */
  public static void injectUpiCommonViewModel(UpiActivity instance,
      UpiCommonViewModel upiCommonViewModel) {
    instance.upiCommonViewModel = upiCommonViewModel;
  }
}
