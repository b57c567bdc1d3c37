/*
 * Builds RecommendationNavigator objects from a RecommendationActivity and a NavigationInterface.
 * get does this lazily by reading both providers on each call, and newInstance does it directly
 * when the caller already holds both values.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationNavigator_Factory implements Factory<RecommendationNavigator> {
  private final Provider<RecommendationActivity> activityProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public RecommendationNavigator_Factory(Provider<RecommendationActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Every call constructs a new navigator; any sharing must come from the scope of the binding
   * that wraps this factory.
   */
  @Override
  public RecommendationNavigator get() {
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }

  /**
   * Only stores the providers; neither one is read until get runs.
   */
  public static RecommendationNavigator_Factory create(
      Provider<RecommendationActivity> activityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    return new RecommendationNavigator_Factory(activityProvider, navigatorProvider);
  }

  public static RecommendationNavigator newInstance(RecommendationActivity activity,
      NavigationInterface navigator) {
    return new RecommendationNavigator(activity, navigator);
  }
}
