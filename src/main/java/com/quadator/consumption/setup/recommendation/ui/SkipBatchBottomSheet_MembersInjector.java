/*
 * Sets the viewModel and recommendationEvents fields on a SkipBatchBottomSheet through two static
 * methods that write straight to those fields. Callers pass the values in directly, and each call
 * overwrites any earlier value without a null check.
 */
package com.quadator.consumption.setup.recommendation.ui;

import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;

import javax.inject.Provider;

public final class SkipBatchBottomSheet_MembersInjector {
  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationEvents> recommendationEventsProvider;

  public SkipBatchBottomSheet_MembersInjector(Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationEvents> recommendationEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.recommendationEventsProvider = recommendationEventsProvider;
  }

  public static void injectViewModel(SkipBatchBottomSheet instance,
      RecommendationViewModel viewModel) {
    // The field is written directly, so it must stay visible to this package for this to compile.
    instance.viewModel = viewModel;
  }

  public static void injectRecommendationEvents(SkipBatchBottomSheet instance,
      RecommendationEvents recommendationEvents) {
    instance.recommendationEvents = recommendationEvents;
  }
}
