/*
 * Supplies a CommunityGuidelinesActivity with its view model and a guidelines controller by
 * writing each into the activity field of the same name. Six providers are held: four shared with
 * the other activity injectors in this package and two for these fields. Each static method needs
 * only the target activity and a ready instance, so the two can run separately and in either
 * order.
 */
package com.quadator.community.activity;

import com.quadator.community.epoxy.controller.CommunityGuidelinesController;
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityGuidelinesActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CommunityGuidelinesViewModel> communityGuidelinesViewModelProvider;

  private final Provider<CommunityGuidelinesController> communityGuidelinesControllerProvider;

  /**
   * Stores the six providers, with the view model and controller providers placed last, after the
   * four base ones.
   */
  public CommunityGuidelinesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CommunityGuidelinesViewModel> communityGuidelinesViewModelProvider,
      Provider<CommunityGuidelinesController> communityGuidelinesControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.communityGuidelinesViewModelProvider = communityGuidelinesViewModelProvider;
    this.communityGuidelinesControllerProvider = communityGuidelinesControllerProvider;
  }

  /**
   * Puts the view model into the activity. Because it is assigned directly, the field must be
   * reachable from this package.
   */
  public static void injectCommunityGuidelinesViewModel(CommunityGuidelinesActivity instance,
      CommunityGuidelinesViewModel communityGuidelinesViewModel) {
    instance.communityGuidelinesViewModel = communityGuidelinesViewModel;
  }

  /**
   * Assigns the guidelines controller. A later call with a different controller replaces the
   * first, so the activity holds only the last one given.
   */
  public static void injectCommunityGuidelinesController(CommunityGuidelinesActivity instance,
      CommunityGuidelinesController communityGuidelinesController) {
    instance.communityGuidelinesController = communityGuidelinesController;
  }
}
