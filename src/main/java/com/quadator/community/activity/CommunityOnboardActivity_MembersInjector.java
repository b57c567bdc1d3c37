/*
 * Injects a CommunityOnboardActivity's view model and analytics events object by assigning them to
 * fields on the activity. Of the six providers kept by the constructor, four are the same base set
 * as in the sibling injectors and two match these fields. The setters are static and keep no
 * state, so no injector instance is needed to call them.
 */
package com.quadator.community.activity;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.viewmodel.CommunityOnboardViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityOnboardActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CommunityOnboardViewModel> communityOnboardViewModelProvider;

  private final Provider<CommunityEvents> eventsProvider;

  /**
   * Captures the providers as final fields, so the set cannot change after construction.
   */
  public CommunityOnboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CommunityOnboardViewModel> communityOnboardViewModelProvider,
      Provider<CommunityEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.communityOnboardViewModelProvider = communityOnboardViewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * Sets the activity's communityOnboardViewModel. Null is accepted and stored like any other
   * value.
   */
  public static void injectCommunityOnboardViewModel(CommunityOnboardActivity instance,
      CommunityOnboardViewModel communityOnboardViewModel) {
    instance.communityOnboardViewModel = communityOnboardViewModel;
  }

  /**
   * Sets the events field. Its parameter type is CommunityEvents, the same type the feedback
   * activity's injector assigns to that activity's event field.
   */
  public static void injectEvents(CommunityOnboardActivity instance, CommunityEvents events) {
    instance.events = events;
  }
}
