/*
 * Gives a CommunityPostsActivity two view models, one for posts and one for comments, each
 * assigned to its own activity field by a static method. The constructor keeps six providers: four
 * base dependencies shared with the other activity injectors and one for each view model. The two
 * setters write different fields, so calling one leaves the other untouched, and they can be
 * applied in either order.
 */
package com.quadator.community.activity;

import com.quadator.community.viewmodel.CommunityCommentsViewModel;
import com.quadator.community.viewmodel.CommunityPostsViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityPostsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CommunityPostsViewModel> communityPostsViewModelProvider;

  private final Provider<CommunityCommentsViewModel> commentsViewModelProvider;

  /**
   * Saves the six providers. The posts and comments view model providers are separate parameters,
   * so each field can receive its own instance.
   */
  public CommunityPostsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CommunityPostsViewModel> communityPostsViewModelProvider,
      Provider<CommunityCommentsViewModel> commentsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.communityPostsViewModelProvider = communityPostsViewModelProvider;
    this.commentsViewModelProvider = commentsViewModelProvider;
  }

  /**
   * Writes the posts view model to communityPostsViewModel with no check on the argument.
   */
  public static void injectCommunityPostsViewModel(CommunityPostsActivity instance,
      CommunityPostsViewModel communityPostsViewModel) {
    instance.communityPostsViewModel = communityPostsViewModel;
  }

  /**
   * Writes the comments view model to commentsViewModel, which is separate from the field holding
   * the posts view model.
   */
  public static void injectCommentsViewModel(CommunityPostsActivity instance,
      CommunityCommentsViewModel commentsViewModel) {
    instance.commentsViewModel = commentsViewModel;
  }
}
