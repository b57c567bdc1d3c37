/*
 * Builds a RecommendationNavigator by pulling a RecommendationActivity and a NavigationInterface
 * from their providers and passing both to
 * RecommendationActivityModule.providesRecommendationNavigator. The instance get() path and the
 * static create() path share one static helper, so the null check lives in one place. Nothing is
 * cached here: each get() asks both providers again and calls the module again.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.recommendation.RecommendationActivity;
import com.quadator.consumption.setup.recommendation.RecommendationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationActivityModule_ProvidesRecommendationNavigatorFactory implements Factory<RecommendationNavigator> {
  private final RecommendationActivityModule module;

  private final Provider<RecommendationActivity> recommendationActivityProvider;

  private final Provider<NavigationInterface> navigatorProvider;

  public RecommendationActivityModule_ProvidesRecommendationNavigatorFactory(
      RecommendationActivityModule module, Provider<RecommendationActivity> recommendationActivityProvider,
      Provider<NavigationInterface> navigatorProvider) {
    this.module = module;
    this.recommendationActivityProvider = recommendationActivityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RecommendationNavigator get() {
    // Providers are read in argument order, activity first and then navigator, and each call uses
    // whatever those providers hand out at that moment.
    return providesRecommendationNavigator(module, recommendationActivityProvider.get(), navigatorProvider.get());
  }

  public static RecommendationNavigator providesRecommendationNavigator(
      RecommendationActivityModule instance,
      RecommendationActivity recommendationActivity, NavigationInterface navigator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null navigator from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationNavigator(recommendationActivity, navigator));
  }

  public static RecommendationActivityModule_ProvidesRecommendationNavigatorFactory create(RecommendationActivityModule module, Provider<RecommendationActivity> recommendationActivityProvider, Provider<NavigationInterface> navigatorProvider) {
    return new RecommendationActivityModule_ProvidesRecommendationNavigatorFactory(module, recommendationActivityProvider, navigatorProvider);
  }
}
