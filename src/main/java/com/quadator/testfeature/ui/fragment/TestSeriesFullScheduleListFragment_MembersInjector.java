/*
 * Stores seven providers for a TestSeriesFullScheduleListFragment and writes its epoxy controller,
 * its TestSeriesDetailViewModel, a NavigationInterface and a FirebaseRemoteConfig into it through
 * static setters. The constructor only saves the providers and calls get on none of them. Each
 * setter takes a ready value, reads no provider and needs no injector instance, so the four fields
 * can be set in any order. The fragment must keep those four fields visible to this package,
 * because each setter assigns them directly.
 */
package com.quadator.testfeature.ui.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.TestSeriesFullScheduleListEpoxyController;
import com.quadator.testfeature.viewmodel.TestSeriesDetailViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The providers are final fields set once and never replaced.
 */
public final class TestSeriesFullScheduleListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TestSeriesFullScheduleListEpoxyController> epoxyControllerProvider;

  private final Provider<TestSeriesDetailViewModel> mViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * All seven parameter types differ, so a misordered call fails to compile; null providers are
   * accepted without a check.
   */
  public TestSeriesFullScheduleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TestSeriesFullScheduleListEpoxyController> epoxyControllerProvider,
      Provider<TestSeriesDetailViewModel> mViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * The field here is named epoxyController rather than controller, so the setter is
   * injectEpoxyController; a null value is stored as is.
   */
  public static void injectEpoxyController(TestSeriesFullScheduleListFragment instance,
      TestSeriesFullScheduleListEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  /**
   * Uses the same TestSeriesDetailViewModel type as TestSeriesDetailsFragment's mViewModel;
   * whether both fragments receive one shared object depends on what the caller passes in.
   */
  public static void injectMViewModel(TestSeriesFullScheduleListFragment instance,
      TestSeriesDetailViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Overwrites any navigation object already in the field.
   */
  public static void injectNavigation(TestSeriesFullScheduleListFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Stores the given FirebaseRemoteConfig reference without reading or fetching any values.
   */
  public static void injectFirebaseRemoteConfig(TestSeriesFullScheduleListFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
