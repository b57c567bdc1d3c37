/*
 * Stores providers for a TestIntroFragment and exposes three static setters: one for an
 * AppSharedPreference and two for view models. It is the only injector here that takes a
 * preferences dependency and a TestIntroViewModel. The shared TestSeriesViewModel goes into
 * viewModel, and the intro-specific one goes into introViewModel. Every setter is one field write
 * with no checks and no order requirement.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.viewmodel.TestIntroViewModel;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TestIntroFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * This provider supplies the AppSharedPreference instance that is later handed to
   * injectAppSharedPreference.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  /**
   * This provider carries TestIntroViewModel, a type that no other injector in this package takes.
   */
  private final Provider<TestIntroViewModel> introViewModelProvider;

  public TestIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<TestSeriesViewModel> viewModelProvider,
      Provider<TestIntroViewModel> introViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.viewModelProvider = viewModelProvider;
    this.introViewModelProvider = introViewModelProvider;
  }

  /**
   * The preference object is assigned as given; a null argument leaves the fragment without one.
   */
  public static void injectAppSharedPreference(TestIntroFragment instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  /**
   * This sets the same TestSeriesViewModel type that the other test-series fragments receive
   * through their viewModel or homeViewModel fields.
   */
  public static void injectViewModel(TestIntroFragment instance, TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is separate from injectViewModel, so the two view model fields are filled by two distinct
   * calls.
   */
  public static void injectIntroViewModel(TestIntroFragment instance,
      TestIntroViewModel introViewModel) {
    instance.introViewModel = introViewModel;
  }
}
