/*
 * Fills three fields of a SkipSetupBottomSheet through one static method per field: its view
 * model, its RecommendationNavigator and its analytics events object. Each method is a plain
 * assignment with no null check, and a later call replaces the earlier value. The three methods
 * touch separate fields, so their order does not matter to one another.
 */
package com.quadator.consumption.setup.recommendation.ui;

import com.quadator.consumption.setup.recommendation.RecommendationNavigator;
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;

import javax.inject.Provider;

public final class SkipSetupBottomSheet_MembersInjector {
  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  private final Provider<RecommendationEvents> recommendationEventsProvider;

  public SkipSetupBottomSheet_MembersInjector(Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationNavigator> navigatorProvider,
      Provider<RecommendationEvents> recommendationEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.recommendationEventsProvider = recommendationEventsProvider;
  }

  public static void injectViewModel(SkipSetupBottomSheet instance,
      RecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(SkipSetupBottomSheet instance,
      RecommendationNavigator navigator) {
    // The sheet's navigator field must stay visible to this package for this direct assignment to
    // compile.
    instance.navigator = navigator;
  }

  public static void injectRecommendationEvents(SkipSetupBottomSheet instance,
      RecommendationEvents recommendationEvents) {
    instance.recommendationEvents = recommendationEvents;
  }
}
