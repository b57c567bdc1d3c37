/*
 * Stores providers for seven dependencies of FreeTrialExpiryInfoActivity and offers three static
 * setters for its common events, PreSubscriptionNavigator and
 * FreeTrialExpiryInfoActivityViewModel. Each setter performs one field assignment on the activity
 * passed in, so the setters are independent and their order does not matter. The constructor takes
 * the screenshot emitter before common events, navigator and view model, which differs from the
 * welcome activity's order, so callers must follow this signature.
 */
package com.quadator.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.viewModel.FreeTrialExpiryInfoActivityViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeTrialExpiryInfoActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  /**
   * CommonEvents is the same type that the activation and FAQ screens take; here it is held for
   * the expiry info activity.
   */
  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<PreSubscriptionNavigator> navigatorProvider;

  private final Provider<FreeTrialExpiryInfoActivityViewModel> viewModelProvider;

  /**
   * Every field is final and assigned exactly once here, so the set of providers cannot change
   * after construction.
   */
  public FreeTrialExpiryInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<PreSubscriptionNavigator> navigatorProvider,
      Provider<FreeTrialExpiryInfoActivityViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectCommonEvents(FreeTrialExpiryInfoActivity instance,
      CommonEvents commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectNavigator(FreeTrialExpiryInfoActivity instance,
      PreSubscriptionNavigator navigator) {
    // Assigns the navigator as given. The activity itself is not null-checked, so a null instance
    // throws NullPointerException on this write.
    instance.navigator = navigator;
  }

  public static void injectViewModel(FreeTrialExpiryInfoActivity instance,
      FreeTrialExpiryInfoActivityViewModel viewModel) {
    // Replaces any earlier view model on the same activity and touches no other field.
    instance.viewModel = viewModel;
  }
}
