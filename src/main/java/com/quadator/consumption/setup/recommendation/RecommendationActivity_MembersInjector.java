/*
 * Keeps providers for a RecommendationActivity's Android injector, navigator and view model, and
 * offers static methods that assign the navigator and view model straight into the activity's
 * fields. The constructor only stores the three providers. Unlike the fragment injectors, it holds
 * no analytics or performance-trace provider.
 */
package com.quadator.consumption.setup.recommendation;

import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecommendationActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecommendationNavigator> navigatorProvider;

  private final Provider<RecommendationViewModel> viewModelProvider;

  public RecommendationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecommendationNavigator> navigatorProvider,
      Provider<RecommendationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Direct field write: navigator must be reachable from this package, and any earlier value is
   * replaced.
   */
  public static void injectNavigator(RecommendationActivity instance,
      RecommendationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(RecommendationActivity instance,
      RecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
