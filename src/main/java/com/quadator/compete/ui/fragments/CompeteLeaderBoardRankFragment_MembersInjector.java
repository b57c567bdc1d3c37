/*
 * Keeps providers for the six dependencies of a CompeteLeaderBoardRankFragment and offers three
 * static setters that assign its view model, controller and feature-events object directly. No
 * provider is resolved by the constructor, and each setter writes one field independently, so
 * callers may apply them in any order.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.analytics.CompeteFeatureEvents;
import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController;
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteLeaderBoardRankFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteLeaderBoardRankViewModel> viewModelProvider;

  private final Provider<CompeteLeaderBoardRankController> controllerProvider;

  private final Provider<CompeteFeatureEvents> competeEventsProvider;

  /**
   * Each argument has a distinct Provider type argument, so a misordered call is rejected at
   * compile time.
   */
  public CompeteLeaderBoardRankFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteLeaderBoardRankViewModel> viewModelProvider,
      Provider<CompeteLeaderBoardRankController> controllerProvider,
      Provider<CompeteFeatureEvents> competeEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.competeEventsProvider = competeEventsProvider;
  }

  /**
   * Stores the argument as given; passing null leaves the fragment without a view model, since no
   * check is made.
   */
  public static void injectViewModel(CompeteLeaderBoardRankFragment instance,
      CompeteLeaderBoardRankViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(CompeteLeaderBoardRankFragment instance,
      CompeteLeaderBoardRankController controller) {
    instance.controller = controller;
  }

  /**
   * Shares the CompeteFeatureEvents type with the landing page fragment's competeEvents setter.
   */
  public static void injectCompeteEvents(CompeteLeaderBoardRankFragment instance,
      CompeteFeatureEvents competeEvents) {
    instance.competeEvents = competeEvents;
  }
}
