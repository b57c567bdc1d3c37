/*
 * Stores providers for the seven dependencies of a CompeteLandingPageFragment and exposes four
 * static setters that place a view model, navigation, a controller and a feature-events object
 * into the fragment's fields. Providers stay unresolved until get() is invoked on one, so building
 * this object has no side effects. The setters need no instance of this class, share no state and
 * may be called in any order, a repeated call replacing the earlier value.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.analytics.CompeteFeatureEvents;
import com.quadator.compete.api.CompeteNavigation;
import com.quadator.compete.ui.epoxy.controller.CompeteLandingPageController;
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteLandingPageFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteLandingPageViewModel> viewModelProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  /**
   * Typed to CompeteLandingPageController, so a controller for another screen cannot be supplied
   * in this position.
   */
  private final Provider<CompeteLandingPageController> epoxyControllerProvider;

  private final Provider<CompeteFeatureEvents> competeEventsProvider;

  public CompeteLandingPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteLandingPageViewModel> viewModelProvider,
      Provider<CompeteNavigation> competeNavigationProvider,
      Provider<CompeteLandingPageController> epoxyControllerProvider,
      Provider<CompeteFeatureEvents> competeEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.competeNavigationProvider = competeNavigationProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.competeEventsProvider = competeEventsProvider;
  }

  public static void injectViewModel(CompeteLandingPageFragment instance,
      CompeteLandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompeteNavigation(CompeteLandingPageFragment instance,
      CompeteNavigation competeNavigation) {
    instance.competeNavigation = competeNavigation;
  }

  /**
   * Writes the field named epoxyController; setter names here always match the fragment field they
   * fill.
   */
  public static void injectEpoxyController(CompeteLandingPageFragment instance,
      CompeteLandingPageController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  /**
   * The same CompeteFeatureEvents type is also set on CompeteLeaderBoardRankFragment by its
   * injector.
   */
  public static void injectCompeteEvents(CompeteLandingPageFragment instance,
      CompeteFeatureEvents competeEvents) {
    instance.competeEvents = competeEvents;
  }
}
