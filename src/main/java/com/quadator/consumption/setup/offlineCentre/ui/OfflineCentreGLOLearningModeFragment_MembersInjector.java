/*
 * Holds providers for an OfflineCentreGLOLearningModeFragment's dependencies and offers one static
 * method that writes the OfflineCentreGloQuestionsEpoxyController into the fragment's controller
 * field. The constructor only stores the four providers and calls none of them.
 */
package com.quadator.consumption.setup.offlineCentre.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentreGloQuestionsEpoxyController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCentreGLOLearningModeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<OfflineCentreGloQuestionsEpoxyController> controllerProvider;

  public OfflineCentreGLOLearningModeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<OfflineCentreGloQuestionsEpoxyController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Writes the field directly. A null instance throws a NullPointerException, a second call
   * replaces the earlier controller, and null is stored unchecked.
   */
  public static void injectController(OfflineCentreGLOLearningModeFragment instance,
      OfflineCentreGloQuestionsEpoxyController controller) {
    instance.controller = controller;
  }
}
