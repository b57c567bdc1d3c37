/*
 * Injects a CoursesFragment the same way: five providers are captured at construction, and
 * injectMembers resolves each one and hands the value to a static setter. The android injector
 * goes through DaggerFragment_MembersInjector, while the view model, navigator, image loader and
 * event tracker go through RecommendationFragment_MembersInjector, so both fragment types share
 * the same field setters.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  /**
   * Resolved into the fragment's DaggerFragment injector field on each injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecommendationEvents> recommendationEventsProvider;

  public CoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationNavigator> navigatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationEvents> recommendationEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.recommendationEventsProvider = recommendationEventsProvider;
  }

  /**
   * Only wraps the providers in a new injector; no provider is read here.
   */
  public static MembersInjector<CoursesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationNavigator> navigatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationEvents> recommendationEventsProvider) {
    return new CoursesFragment_MembersInjector(androidInjectorProvider, viewModelProvider, navigatorProvider, imageLoaderProvider, recommendationEventsProvider);
  }

  /**
   * Each call asks every provider once, so injecting two fragments gives them shared or separate
   * objects depending on the bindings behind the providers.
   */
  @Override
  public void injectMembers(CoursesFragment instance) {
    // The superclass field is assigned first, then the four recommendation fields; an exception
    // from any get() leaves the remaining fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    RecommendationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RecommendationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RecommendationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RecommendationFragment_MembersInjector.injectRecommendationEvents(instance, recommendationEventsProvider.get());
  }
}
