/*
 * Fills the controller and view model fields of an OfflineCenterSubscriptionFeedbackFragment. The
 * constructor holds five providers: one each for the Android injector, user trace analytics and
 * performance traces, plus one each for the controller and the view model. Only the controller and
 * the view model have static setters here. Each setter writes one field of the given fragment and
 * does not depend on the other.
 */
package com.quadator.featureactivation.offlinecentresubscription;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.offlinecentresubscription.epoxy.controller.LearnerOfflineSubscriptionFeedbackRatingController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCenterSubscriptionFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LearnerOfflineSubscriptionFeedbackRatingController> controllerProvider;

  private final Provider<OfflineCenterSubscriptionFeedbackViewModel> viewModelProvider;

  public OfflineCenterSubscriptionFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LearnerOfflineSubscriptionFeedbackRatingController> controllerProvider,
      Provider<OfflineCenterSubscriptionFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Plain field assignment with no null check. A second call replaces the earlier controller, so
   * the last call wins.
   */
  public static void injectController(OfflineCenterSubscriptionFeedbackFragment instance,
      LearnerOfflineSubscriptionFeedbackRatingController controller) {
    instance.controller = controller;
  }

  /**
   * Same pattern for the view model. The fragment's viewModel field must be reachable from this
   * package for the write to compile.
   */
  public static void injectViewModel(OfflineCenterSubscriptionFeedbackFragment instance,
      OfflineCenterSubscriptionFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
