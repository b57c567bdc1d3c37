/*
 * Keeps Dagger providers for the five dependencies of PostClassRecommendationVerticalActivity and
 * offers a static method that puts the view model into the activity. The constructor only stores
 * the providers. injectViewModel assigns the field directly, so that field must not be private.
 */
package com.quadator.askadoubt.postclassrecommendation.vertical;

import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostClassRecommendationVerticalActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PostClassRecommendationViewModel> viewModelProvider;

  public PostClassRecommendationVerticalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PostClassRecommendationViewModel> viewModelProvider) {
    // Each provider is stored as given, with no null check.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Overwrites whatever view model the activity already had; a null argument leaves the field
   * null.
   */
  public static void injectViewModel(PostClassRecommendationVerticalActivity instance,
      PostClassRecommendationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
