/*
 * Holds six dependency providers for DortarixBaseActivity and offers two static setters that each
 * write one given value straight into an activity field. The setters need no injector object and
 * cannot reach the stored providers, so a caller can fill these two fields with values it already
 * holds.
 */
package com.quadator.payment.dortarix;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * This holds one provider per injectable dependency of DortarixBaseActivity, including the four
 * shared ones. The constructor only stores them and never calls get, so building this object
 * creates no dependency.
 */
public final class DortarixBaseActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PaymentSharedPreference> paymentSharedPreferenceProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  public DortarixBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PaymentSharedPreference> paymentSharedPreferenceProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.paymentSharedPreferenceProvider = paymentSharedPreferenceProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  /**
   * Assigns the given preference object directly to the activity's field and replaces any earlier
   * value. There is no null check, so passing null clears the field. The direct access compiles
   * only because the field is visible within this package.
   */
  public static void injectPaymentSharedPreference(DortarixBaseActivity instance,
      PaymentSharedPreference paymentSharedPreference) {
    instance.paymentSharedPreference = paymentSharedPreference;
  }

  /**
   * This setter makes the same plain overwrite, for the helper field. The two setters touch
   * different fields, so calling them in either order gives the same result.
   */
  public static void injectMiscHelperInterface(DortarixBaseActivity instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }
}
