/*
 * Keeps Dagger providers for the six dependencies of PostClassRecommendationVerticalFragment and
 * offers static methods that each write one fragment field: the view model, the Epoxy controller
 * and the analytics events. The constructor only stores the providers. Each method assigns the
 * field directly, so those fields must not be private. The three methods touch different fields
 * and read nothing else, so they can be called in any order.
 */
package com.quadator.askadoubt.postclassrecommendation.vertical;

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationAnalytics;
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostClassRecommendationVerticalFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PostClassRecommendationViewModel> viewModelProvider;

  /**
   * Supplies the controller that injectController writes into the fragment.
   */
  private final Provider<PostClassRecommendationVerticalController> controllerProvider;

  /**
   * Supplies the analytics object that injectEvents writes into the fragment's events field.
   */
  private final Provider<PostClassRecommendationAnalytics> eventsProvider;

  public PostClassRecommendationVerticalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PostClassRecommendationViewModel> viewModelProvider,
      Provider<PostClassRecommendationVerticalController> controllerProvider,
      Provider<PostClassRecommendationAnalytics> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * A plain assignment with no null check, so it overwrites any earlier view model.
   */
  public static void injectViewModel(PostClassRecommendationVerticalFragment instance,
      PostClassRecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(PostClassRecommendationVerticalFragment instance,
      PostClassRecommendationVerticalController controller) {
    instance.controller = controller;
  }

  /**
   * The parameter is named events, matching the fragment field it fills.
   */
  public static void injectEvents(PostClassRecommendationVerticalFragment instance,
      PostClassRecommendationAnalytics events) {
    instance.events = events;
  }
}
