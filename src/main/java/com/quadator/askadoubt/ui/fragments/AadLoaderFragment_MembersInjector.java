/*
 * Holds four providers for an AadLoaderFragment and sets its view model. Its one static method
 * writes a supplied AadViewModel straight into the fragment's aadViewModel field. The constructor
 * keeps the DispatchingAndroidInjector, UserTraceAnalytics and AppPerformanceTraceInterface
 * providers alongside the view model one.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadLoaderFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  /**
   * Every argument type is distinct, so ordering mistakes are compile errors; nulls are stored
   * unchecked.
   */
  public AadLoaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadViewModel> aadViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.aadViewModelProvider = aadViewModelProvider;
  }

  public static void injectAadViewModel(AadLoaderFragment instance, AadViewModel aadViewModel) {
    // Setting it again overwrites the previous view model reference.
    instance.aadViewModel = aadViewModel;
  }
}
