package com.quadator.payment.dortarix;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.analytics.DortarixEvents;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * This keeps the same six providers as the DortarixBaseActivity injector plus dortarixEvents. The
 * constructor only stores them, and the providers are not resolved here.
 */
public final class DortarixPaymentsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PaymentSharedPreference> paymentSharedPreferenceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  private final Provider<DortarixEvents> dortarixEventsProvider;

  public DortarixPaymentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PaymentSharedPreference> paymentSharedPreferenceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<DortarixEvents> dortarixEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.paymentSharedPreferenceProvider = paymentSharedPreferenceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.dortarixEventsProvider = dortarixEventsProvider;
  }

  /**
   * Only dortarixEvents is written here. The other providers cover fields that the shown inject
   * methods set on DortarixBaseActivity. This is a plain overwrite, and null passes through.
   */
  public static void injectDortarixEvents(DortarixPaymentsActivity instance, DortarixEvents dortarixEvents) {
    instance.dortarixEvents = dortarixEvents;
  }
}
