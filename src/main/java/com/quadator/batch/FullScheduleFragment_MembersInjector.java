/*
 * Supplies the dependencies of a FullScheduleFragment. The constructor keeps nine javax.inject
 * Provider references, and six static methods each write one value straight into a matching
 * fragment field. The static methods never read the providers, so a caller can fill a fragment
 * with values it already holds without building this object. The only shared state is the
 * fragment's own fields. Each setter writes a different field, so calling them in any order gives
 * the same result.
 */
package com.quadator.batch;

import com.squareup.moshi.Moshi;
import com.quadator.batch.controllers.ScheduleCalendarItemController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullScheduleFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<ScheduleCalendarItemController> scheduleCalendarItemControllerProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<BatchDetailsActivity> activityProvider;

  /**
   * Keeps each provider exactly as passed and calls no get(), so building this object creates no
   * view model, controller or Moshi instance and cannot fail while creating them; a null provider
   * is stored without complaint.
   */
  public FullScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<ScheduleCalendarItemController> scheduleCalendarItemControllerProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider, Provider<Moshi> moshiProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<BatchDetailsActivity> activityProvider) {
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
   * Writes the field directly, so viewModel must stay visible within com.quadator.batch. A null
   * argument is stored as is, and a second call replaces the earlier value.
   */
  public static void injectViewModel(FullScheduleFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, this is a plain field write with no check: a null controller is stored,
   * and if it runs more than once the last call wins.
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
   * The parameter is named activity but the target is the batchDetailsActivity field, so renaming
   * that field means changing this line, not the parameter.
   */
  public static void injectBatchDetailsActivity(FullScheduleFragment instance, BatchDetailsActivity activity) {
    instance.batchDetailsActivity = activity;
  }
}
