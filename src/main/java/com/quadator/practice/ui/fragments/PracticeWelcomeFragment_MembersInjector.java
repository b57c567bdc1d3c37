/*
 * Gives a PracticeWelcomeFragment its shared-preference object and PracticeViewModel by direct
 * field writes. The constructor keeps five providers untouched, while the two static methods take
 * the actual objects as arguments and assign them to the fragment, so callers decide where each
 * value comes from.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeWelcomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<PracticeViewModel> viewModelProvider;

  /**
   * Stores references only; no provider is called here, so building this object creates none of
   * the dependencies.
   */
  public PracticeWelcomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<PracticeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Overwrites the fragment's appSharedPreference with the argument, including null, and does not
   * touch viewModel.
   */
  public static void injectAppSharedPreference(PracticeWelcomeFragment instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  /**
   * Sets only viewModel; if it is called twice, the second value is kept.
   */
  public static void injectViewModel(PracticeWelcomeFragment instance,
      PracticeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
