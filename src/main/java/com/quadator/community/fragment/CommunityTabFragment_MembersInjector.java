/*
 * Keeps four providers for a CommunityTabFragment and offers one static helper that sets the
 * fragment's navigation field. The providers are fixed at construction in final fields. The helper
 * works apart from them and takes its value from the caller for whatever fragment instance is
 * passed in.
 */
package com.quadator.community.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityTabFragment_MembersInjector {
  public CommunityTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Assigns the caller's NavigationInterface without checks. A null instance throws
   * NullPointerException, and a null navigation is simply stored.
   */
  public static void injectNavigation(CommunityTabFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NavigationInterface> navigationProvider;
}
