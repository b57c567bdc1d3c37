/*
 * Supplies the dependencies of a RecordedBatchFullScheduleFragment in the same shape as the
 * full-schedule injector, but with a RecordedBatchScheduleController where that one has a calendar
 * item controller. The constructor keeps nine Provider references, and none of them is read here.
 * Six static setters each assign one fragment field directly from a value the caller passes. Each
 * setter touches one distinct field and nothing else, so they may run in any order, and a setter
 * can be called again to replace a value.
 */
package com.quadator.batch;

import com.squareup.moshi.Moshi;
import com.quadator.batch.controllers.RecordedBatchScheduleController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordedBatchFullScheduleFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Comes before viewModelProvider here, unlike the full-schedule injector; a caller building this
   * object by position must pass the controller provider fourth and the view model provider fifth.
   */
  private final Provider<RecordedBatchScheduleController> controllerProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<PreSubscriptionNavigatorInterface> navigatorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<BatchDetailsActivity> activityProvider;

  public RecordedBatchFullScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<RecordedBatchScheduleController> controllerProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<PreSubscriptionNavigatorInterface> navigatorProvider, Provider<Moshi> moshiProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<BatchDetailsActivity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.moshiProvider = moshiProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Null is stored unchanged, and nothing is checked beyond the parameter type, so the fragment
   * holds exactly the reference passed.
   */
  public static void injectController(RecordedBatchFullScheduleFragment instance,
      RecordedBatchScheduleController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(RecordedBatchFullScheduleFragment instance,
      BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(RecordedBatchFullScheduleFragment instance,
      PreSubscriptionNavigatorInterface navigator) {
    instance.navigator = navigator;
  }

  public static void injectMoshi(RecordedBatchFullScheduleFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectBatchEvents(RecordedBatchFullScheduleFragment instance,
      BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  /**
   * Writes the fragment field named activity, whereas the full-schedule fragment's matching field
   * is batchDetailsActivity; each setter must keep its own fragment's field name.
   */
  public static void injectActivity(RecordedBatchFullScheduleFragment instance,
      BatchDetailsActivity activity) {
    instance.activity = activity;
  }
}
