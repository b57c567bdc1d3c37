/*
 * Holds providers for an OfflineCentreGLOCityListFragment's dependencies and offers static methods
 * that write the epoxy controller, visibility tracker and sticky-header layout manager straight
 * into the fragment's fields. The constructor stores the six providers without calling any of
 * them. Each inject method sets a separate field, so they can run in any order, and each
 * overwrites whatever that field held before.
 */
package com.quadator.consumption.setup.offlineCentre.ui;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCentreGLOCityListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<OfflineCentresListBsEpoxyController> controllerProvider;

  private final Provider<EpoxyVisibilityTracker> visibilityTrackerProvider;

  private final Provider<StickyHeaderLinearLayoutManager> layoutManagerProvider;

  /**
   * Only stores the providers; no dependency is created or resolved here.
   */
  public OfflineCentreGLOCityListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<OfflineCentresListBsEpoxyController> controllerProvider,
      Provider<EpoxyVisibilityTracker> visibilityTrackerProvider,
      Provider<StickyHeaderLinearLayoutManager> layoutManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.visibilityTrackerProvider = visibilityTrackerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Assigns the field directly, so controller must be visible to this class, which shares the
   * fragment's package. A null instance throws a NullPointerException, and a null controller is
   * stored as given.
   */
  public static void injectController(OfflineCentreGLOCityListFragment instance,
      OfflineCentresListBsEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectVisibilityTracker(OfflineCentreGLOCityListFragment instance,
      EpoxyVisibilityTracker visibilityTracker) {
    instance.visibilityTracker = visibilityTracker;
  }

  /**
   * Replaces any layout manager already set on the fragment; no check is made that the argument is
   * non-null.
   */
  public static void injectLayoutManager(OfflineCentreGLOCityListFragment instance,
      StickyHeaderLinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
