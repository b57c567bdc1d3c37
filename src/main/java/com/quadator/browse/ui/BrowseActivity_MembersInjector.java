/*
 * Holds the javax.inject providers for a BrowseActivity's dependencies and offers a static setter
 * that writes the view model straight into the activity's field. The constructor keeps the five
 * providers without resolving any of them. injectViewModel instead takes a BrowseViewModel its
 * caller has already built, so the setter and the stored providers share no state.
 */
package com.quadator.browse.ui;

import com.quadator.browse.viewmodel.BrowseViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrowseActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<BrowseViewModel> viewModelProvider;

  /**
   * Keeps each provider as passed, with no null check and no call to get(), so building this
   * object creates none of the dependencies.
   */
  public BrowseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<BrowseViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the value straight into the activity's viewModel field, replacing any earlier value;
   * null is stored as is. This compiles only because that field is visible within this package.
   */
  public static void injectViewModel(BrowseActivity instance, BrowseViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
