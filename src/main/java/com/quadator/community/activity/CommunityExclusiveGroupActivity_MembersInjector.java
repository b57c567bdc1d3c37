/*
 * Supplies a CommunityExclusiveGroupActivity with its view model by assigning it straight into the
 * activity's field. The constructor keeps five javax.inject.Provider handles, one for each
 * dependency the activity takes. The static injectViewModel takes a value that is already built
 * and does not go through those providers.
 */
package com.quadator.community.activity;

import com.quadator.community.viewmodel.CommunityExclusiveViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityExclusiveGroupActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CommunityExclusiveViewModel> viewModelProvider;

  /**
   * Stores each provider without calling get(), so building this object creates none of the
   * dependencies.
   */
  public CommunityExclusiveGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CommunityExclusiveViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the given view model directly into the activity's field, so that field must be visible
   * from this package. A null argument is stored as is, and a second call replaces the earlier
   * value.
   */
  public static void injectViewModel(CommunityExclusiveGroupActivity instance,
      CommunityExclusiveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
