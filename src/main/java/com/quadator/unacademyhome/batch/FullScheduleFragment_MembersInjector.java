/*
 * Keeps nine Providers tied to FullScheduleFragment's dependencies and offers six static setters,
 * each assigning one resolved value to a fragment field. The constructor stores the providers
 * without calling them, and the setters do not read the providers. They take their values as
 * arguments, so injection order among the setters does not matter. Both this fragment and
 * BatchDetailsFragment receive a BatchDetailsActivity and a BatchViewModel through same-typed
 * setters. Each setter writes only to the instance it is given.
 */
package com.quadator.unacademyhome.batch;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.unacademyhome.batch.controllers.ScheduleCalendarItemController;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullScheduleFragment_MembersInjector {
  /**
   * Provider fields are final, set once in the constructor and never resolved inside this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  /**
   * Matches the scheduleCalendarItemController field, which differs from the ScheduleController
   * used by BatchDetailsFragment.
   */
  private final Provider<ScheduleCalendarItemController> scheduleCalendarItemControllerProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<BatchDetailsActivity> activityProvider;

  /**
   * Parameters are stored in declaration order with no null checks; constructing this object
   * resolves nothing.
   */
  public FullScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<ScheduleCalendarItemController> scheduleCalendarItemControllerProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider, Provider<Moshi> moshiProvider,
      Provider<BatchEvents> batchEventsProvider,
      Provider<BatchDetailsActivity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.scheduleCalendarItemControllerProvider = scheduleCalendarItemControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.moshiProvider = moshiProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Assigns the view model reference exactly as passed, overwriting any earlier value, null
   * included.
   */
  public static void injectViewModel(FullScheduleFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Each setter here is a single field assignment; an argument is never copied or wrapped.
   */
  public static void injectScheduleCalendarItemController(FullScheduleFragment instance,
      ScheduleCalendarItemController scheduleCalendarItemController) {
    instance.scheduleCalendarItemController = scheduleCalendarItemController;
  }

  public static void injectNavigator(FullScheduleFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  public static void injectMoshi(FullScheduleFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectBatchEvents(FullScheduleFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  /**
   * Gives the fragment a typed reference to its BatchDetailsActivity; the fragment field keeps it
   * reachable as long as the fragment is.
   */
  public static void injectActivity(FullScheduleFragment instance, BatchDetailsActivity activity) {
    instance.activity = activity;
  }
}
