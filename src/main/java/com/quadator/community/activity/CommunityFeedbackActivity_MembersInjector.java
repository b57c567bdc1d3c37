/*
 * Hands a CommunityFeedbackActivity three of its dependencies by assigning each straight into the
 * matching activity field through its own static method: a view model, an analytics events object
 * and a LinearLayoutManager. The constructor records seven providers: the four base dependencies
 * plus one for each of those three fields. The three static setters are independent of one another
 * and of the stored providers, so they may be called in any order.
 */
package com.quadator.community.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.viewmodel.CommunityFeedbackViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommunityFeedbackActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CommunityFeedbackViewModel> viewModelProvider;

  private final Provider<CommunityEvents> eventProvider;

  private final Provider<LinearLayoutManager> layoutmanagerProvider;

  /**
   * Keeps the seven providers in parameter order without asking any of them for an instance.
   */
  public CommunityFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CommunityFeedbackViewModel> viewModelProvider,
      Provider<CommunityEvents> eventProvider,
      Provider<LinearLayoutManager> layoutmanagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventProvider = eventProvider;
    this.layoutmanagerProvider = layoutmanagerProvider;
  }

  /**
   * Overwrites the activity's viewModel field with the given instance, with no null check.
   */
  public static void injectViewModel(CommunityFeedbackActivity instance,
      CommunityFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the analytics events object in the activity's event field. Like the other setters, it
   * touches no provider.
   */
  public static void injectEvent(CommunityFeedbackActivity instance, CommunityEvents event) {
    instance.event = event;
  }

  /**
   * Assigns the layout manager. A RecyclerView layout manager can be attached to only one
   * RecyclerView at a time, so the instance passed here should not already be in use elsewhere.
   */
  public static void injectLayoutmanager(CommunityFeedbackActivity instance,
      LinearLayoutManager layoutmanager) {
    instance.layoutmanager = layoutmanager;
  }
}
