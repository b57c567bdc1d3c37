/*
 * Stores four providers for an IconicIntroFragment's dependencies and exposes one static setter
 * that writes an intro view model into the fragment.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicIntroViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IconicIntroFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<IconicIntroViewModel> iconicIntroViewModelProvider;

  /**
   * The constructor keeps each provider as passed and does not ask any of them for a value.
   */
  public IconicIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<IconicIntroViewModel> iconicIntroViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.iconicIntroViewModelProvider = iconicIntroViewModelProvider;
  }

  public static void injectIconicIntroViewModel(IconicIntroFragment instance,
      IconicIntroViewModel iconicIntroViewModel) {
    // Writes straight into the fragment's field, which therefore must not be private. A later call
    // overwrites the earlier value, and null clears it.
    instance.iconicIntroViewModel = iconicIntroViewModel;
  }
}
