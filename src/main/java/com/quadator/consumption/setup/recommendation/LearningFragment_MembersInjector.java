/*
 * Keeps providers for a LearningFragment's dependencies and exposes static methods that write its
 * view model and navigator fields directly. Unlike the BlockerFragment and RecommendationFragment
 * injectors, no recommendation events are set here. The constructor stores the five providers
 * without resolving them.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearningFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  public LearningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Overwrites the fragment's viewModel with the given object; a null instance throws a
   * NullPointerException.
   */
  public static void injectViewModel(LearningFragment instance, RecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Independent of injectViewModel, so the two can be called in either order.
   */
  public static void injectNavigator(LearningFragment instance, RecommendationNavigator navigator) {
    instance.navigator = navigator;
  }
}
