/*
 * Fills the injectable fields of a BatchesFragment from five providers that this object keeps for
 * its whole life. A caller builds the injector with create or the constructor, then calls
 * injectMembers once for each fragment instance. injectMembers takes one value from each provider
 * and passes it to a static setter: the first belongs to DaggerFragment_MembersInjector, and the
 * other four to RecommendationFragment_MembersInjector.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents;
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BatchesFragment_MembersInjector implements MembersInjector<BatchesFragment> {
  /**
   * Supplies the value stored in the fragment's DaggerFragment injector field; it is read only
   * inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecommendationViewModel> viewModelProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecommendationEvents> recommendationEventsProvider;

  public BatchesFragment_MembersInjector(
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
   * Static entry point that does the same as the constructor; the providers stay unevaluated, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BatchesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecommendationViewModel> viewModelProvider,
      Provider<RecommendationNavigator> navigatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecommendationEvents> recommendationEventsProvider) {
    return new BatchesFragment_MembersInjector(androidInjectorProvider, viewModelProvider, navigatorProvider, imageLoaderProvider, recommendationEventsProvider);
  }

  /**
   * Providers are queried again on every call, so whether two fragments share a view model,
   * navigator, image loader or event tracker depends on how each provider was bound, not on this
   * class.
   */
  @Override
  public void injectMembers(BatchesFragment instance) {
    // The DaggerFragment field is set before the four recommendation fields, in the order written;
    // if any get() throws, the later assignments do not happen and the fragment is left partly
    // injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    RecommendationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RecommendationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RecommendationFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RecommendationFragment_MembersInjector.injectRecommendationEvents(instance, recommendationEventsProvider.get());
  }
}
