/*
 * Assigns dependencies into a FeatureActivationD7Activity by writing its fields directly instead
 * of passing them through a constructor. The constructor keeps six Providers, one per dependency,
 * without resolving any of them. Each of the two static methods takes a value that is already
 * built and stores it on the given activity, so the caller must get the value first, for example
 * from viewModelProvider.get(), and then pass it in. Nothing here fixes an order between the two
 * writes.
 */
package com.quadator.featureactivation.d7flow;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeatureActivationD7Activity_MembersInjector {
  /**
   * Each Provider is stored unresolved, so building this injector creates no dependency until some
   * caller asks a Provider for its value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<FeatureActivationEvents> featureActivationEventsProvider;

  private final Provider<FeatureActivationD7ViewModel> viewModelProvider;

  public FeatureActivationD7Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<FeatureActivationEvents> featureActivationEventsProvider,
      Provider<FeatureActivationD7ViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.featureActivationEventsProvider = featureActivationEventsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns straight to the activity's field, so that field must be visible from this package. A
   * null argument is stored as given, and a later call replaces the earlier value.
   */
  public static void injectFeatureActivationEvents(FeatureActivationD7Activity instance,
      FeatureActivationEvents featureActivationEvents) {
    instance.featureActivationEvents = featureActivationEvents;
  }

  /**
   * Same direct write for the view model. Whether the activity gets a fresh instance or a shared
   * one depends only on what the caller passes here.
   */
  public static void injectViewModel(FeatureActivationD7Activity instance,
      FeatureActivationD7ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
