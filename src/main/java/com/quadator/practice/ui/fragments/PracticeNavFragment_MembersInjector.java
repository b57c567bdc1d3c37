/*
 * Stores five providers for a PracticeNavFragment and sets its preference and view model fields
 * through two static setters. The constructor calls no provider, and the setters take no part in
 * the stored providers, so either setter works alone and in any order.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeNavFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provider for the same preference type the language fragment's injector holds.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<PracticeViewModel> viewModelProvider;

  /**
   * Five distinct Provider types, so an out-of-order argument list does not compile.
   */
  public PracticeNavFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<PracticeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectAppSharedPreference(PracticeNavFragment instance,
      AppSharedPreference appSharedPreference) {
    // Assigns the preference directly; the fragment field must stay visible to this package.
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectViewModel(PracticeNavFragment instance, PracticeViewModel viewModel) {
    // The fragment's only view model field here, typed PracticeViewModel; a second call replaces
    // it.
    instance.viewModel = viewModel;
  }
}
