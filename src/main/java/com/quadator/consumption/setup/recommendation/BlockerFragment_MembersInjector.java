/*
 * Keeps providers for a BlockerFragment's dependencies and offers static methods that set its view
 * model, navigator and recommendation events fields directly. The constructor only stores the six
 * providers. The three inject methods touch separate fields, so their order does not matter, and
 * each replaces any value set earlier. None of them checks its argument for null.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlockerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  private final Provider<RecommendationEvents> recommendationEventsProvider;

  /**
   * Stores each provider without calling get(), so nothing is built at construction.
   */
  public BlockerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationNavigator> navigatorProvider,
      Provider<RecommendationEvents> recommendationEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.recommendationEventsProvider = recommendationEventsProvider;
  }

  /**
   * A null instance throws a NullPointerException on the field write; the view model itself goes
   * in as passed.
   */
  public static void injectViewModel(BlockerFragment instance, RecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Overwrites any navigator already on the fragment.
   */
  public static void injectNavigator(BlockerFragment instance, RecommendationNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Direct field write, so recommendationEvents must be reachable from this package rather than
   * private to BlockerFragment.
   */
  public static void injectRecommendationEvents(BlockerFragment instance,
      RecommendationEvents recommendationEvents) {
    instance.recommendationEvents = recommendationEvents;
  }
}
