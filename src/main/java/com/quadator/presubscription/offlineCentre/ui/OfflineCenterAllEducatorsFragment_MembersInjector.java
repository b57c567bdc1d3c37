/*
 * Holds the providers that a fragment listing all educators needs for field injection: the Android
 * injector, user trace analytics, performance traces and the view-model factory. The static
 * injectViewModelFactory writes a supplied factory directly into the fragment's viewModelFactory
 * field. That assignment compiles only because the field is not private and the fragment shares
 * this package.
 */
package com.quadator.presubscription.offlineCentre.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCenterAllEducatorsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public OfflineCenterAllEducatorsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * There is no null check. A null instance throws NullPointerException, and a null factory is
   * stored as given.
   */
  public static void injectViewModelFactory(OfflineCenterAllEducatorsFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
