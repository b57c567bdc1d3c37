/*
 * Keeps providers for a RecommendationFragment's dependencies and offers static methods that write
 * its view model, navigator and recommendation events into its fields. It takes the same six
 * provider types as BlockerFragment_MembersInjector. The constructor only stores them, and the
 * inject methods set separate fields, so they may run in any order.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecommendationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  private final Provider<RecommendationEvents> recommendationEventsProvider;

  /**
   * Each provider is stored without get() being called, so no dependency is built at construction.
   */
  public RecommendationFragment_MembersInjector(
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
   * Assigns the field as passed. A null instance throws a NullPointerException, and a null view
   * model is not rejected.
   */
  public static void injectViewModel(RecommendationFragment instance,
      RecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Replaces any navigator the fragment already holds.
   */
  public static void injectNavigator(RecommendationFragment instance,
      RecommendationNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Replaces any events object already on the fragment. The field must be visible to this class,
   * which shares the fragment's package.
   */
  public static void injectRecommendationEvents(RecommendationFragment instance,
      RecommendationEvents recommendationEvents) {
    instance.recommendationEvents = recommendationEvents;
  }
}
