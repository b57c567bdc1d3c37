/*
 * Stores providers for all dependencies of the batch group details fragment and offers one static
 * method per fragment field that writes a given value into it. Each inject method writes a single
 * field and touches no provider, so they can run in any order. Two dependencies share the
 * LessonsScheduleController type and are kept apart only by name and position, one for recorded
 * and one for live schedules.
 */
package com.quadator.platformbatches.view;

import com.squareup.moshi.Moshi;
import com.quadator.batchescommon.epoxy.controller.BatchesFaqController;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.api.FeedbackNavigation;
import com.quadator.platformbatches.adapters.BatchGroupDetailsAdapter;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.controller.BatchGroupInfoController;
import com.quadator.platformbatches.controller.GetStartedController;
import com.quadator.platformbatches.controller.LessonsScheduleController;
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchGroupDetailsFragment_MembersInjector {
  /**
   * The first three providers are held here only; no inject method in this class reads them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The view model type is the same one the details activity receives; whether both get the same
   * instance depends on how the provider is scoped.
   */
  private final Provider<BatchGroupDetailViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<BatchGroupInfoController> infoControllerProvider;

  private final Provider<BatchesFaqController> faqControllerProvider;

  private final Provider<FeedbackNavigation> feedbackNavigationProvider;

  private final Provider<BatchGroupDetailsAdapter> batchGroupDetailsAdapterProvider;

  /**
   * Recorded and live schedule controllers share one type, so only the constructor argument
   * position tells these two providers apart.
   */
  private final Provider<LessonsScheduleController> lessonsScheduleControllerRecordedProvider;

  private final Provider<LessonsScheduleController> lessonsScheduleControllerLiveProvider;

  private final Provider<GetStartedController> getStartedControllerProvider;

  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  /**
   * Provides the hosting details activity, which is written into the fragment's activity field by
   * injectActivity.
   */
  private final Provider<BatchGroupDetailsActivity> activityProvider;

  /**
   * Takes 18 providers in a fixed order; swapping the two LessonsScheduleController arguments
   * compiles without error but gives the fragment its recorded and live controllers reversed.
   */
  public BatchGroupDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchGroupDetailViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<BatchGroupInfoController> infoControllerProvider,
      Provider<BatchesFaqController> faqControllerProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider,
      Provider<BatchGroupDetailsAdapter> batchGroupDetailsAdapterProvider,
      Provider<LessonsScheduleController> lessonsScheduleControllerRecordedProvider,
      Provider<LessonsScheduleController> lessonsScheduleControllerLiveProvider,
      Provider<GetStartedController> getStartedControllerProvider,
      Provider<BatchGroupEventsApi> batchGroupEventsProvider, Provider<Moshi> moshiProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
      Provider<BatchGroupDetailsActivity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.infoControllerProvider = infoControllerProvider;
    this.faqControllerProvider = faqControllerProvider;
    this.feedbackNavigationProvider = feedbackNavigationProvider;
    this.batchGroupDetailsAdapterProvider = batchGroupDetailsAdapterProvider;
    this.lessonsScheduleControllerRecordedProvider = lessonsScheduleControllerRecordedProvider;
    this.lessonsScheduleControllerLiveProvider = lessonsScheduleControllerLiveProvider;
    this.getStartedControllerProvider = getStartedControllerProvider;
    this.batchGroupEventsProvider = batchGroupEventsProvider;
    this.moshiProvider = moshiProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Each inject method assigns one fragment field directly, so the field must be visible from this
   * package, and a null argument is stored as is.
   */
  public static void injectViewModel(BatchGroupDetailsFragment instance,
      BatchGroupDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(BatchGroupDetailsFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSpecialClassDetailNavigation(BatchGroupDetailsFragment instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  /**
   * The info and FAQ controllers are separate types, each with its own field and provider.
   */
  public static void injectInfoController(BatchGroupDetailsFragment instance,
      BatchGroupInfoController infoController) {
    instance.infoController = infoController;
  }

  public static void injectFaqController(BatchGroupDetailsFragment instance,
      BatchesFaqController faqController) {
    instance.faqController = faqController;
  }

  public static void injectFeedbackNavigation(BatchGroupDetailsFragment instance,
      FeedbackNavigation feedbackNavigation) {
    instance.feedbackNavigation = feedbackNavigation;
  }

  public static void injectBatchGroupDetailsAdapter(BatchGroupDetailsFragment instance,
      BatchGroupDetailsAdapter batchGroupDetailsAdapter) {
    instance.batchGroupDetailsAdapter = batchGroupDetailsAdapter;
  }

  /**
   * Because the parameter type matches injectLessonsScheduleControllerLive, passing the live
   * controller here is not caught by the compiler.
   */
  public static void injectLessonsScheduleControllerRecorded(BatchGroupDetailsFragment instance,
      LessonsScheduleController lessonsScheduleControllerRecorded) {
    instance.lessonsScheduleControllerRecorded = lessonsScheduleControllerRecorded;
  }

  /**
   * Writes the live schedule controller; its counterpart for recorded schedules is the method
   * above.
   */
  public static void injectLessonsScheduleControllerLive(BatchGroupDetailsFragment instance,
      LessonsScheduleController lessonsScheduleControllerLive) {
    instance.lessonsScheduleControllerLive = lessonsScheduleControllerLive;
  }

  public static void injectGetStartedController(BatchGroupDetailsFragment instance,
      GetStartedController getStartedController) {
    instance.getStartedController = getStartedController;
  }

  /**
   * Same field name and type as in the list fragment's injector, but the two methods write to
   * different fragment classes.
   */
  public static void injectBatchGroupEvents(BatchGroupDetailsFragment instance,
      BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }

  /**
   * Stores the Moshi instance the fragment uses for JSON conversion.
   */
  public static void injectMoshi(BatchGroupDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectCommonEvents(BatchGroupDetailsFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectSpecialClassTimeUtil(BatchGroupDetailsFragment instance,
      SpecialClassTimeUtil specialClassTimeUtil) {
    instance.specialClassTimeUtil = specialClassTimeUtil;
  }

  /**
   * The fragment keeps a direct reference to the activity passed here, so that reference lasts as
   * long as the fragment holds it.
   */
  public static void injectActivity(BatchGroupDetailsFragment instance,
      BatchGroupDetailsActivity activity) {
    instance.activity = activity;
  }
}
