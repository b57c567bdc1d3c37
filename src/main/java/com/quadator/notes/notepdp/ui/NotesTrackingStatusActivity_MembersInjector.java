/*
 * Dagger members injector for NotesTrackingStatusActivity that keeps six providers, covering the
 * android injector, analytics, performance traces, screenshot events, the tracking-status Epoxy
 * controller and address navigation. Its static methods each write one ready-made dependency
 * straight into a field of the activity.
 */
package com.quadator.notes.notepdp.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.epoxy.controller.NotesTrackingStatusController;
import com.quadator.setup.api.AddressNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesTrackingStatusActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NotesTrackingStatusController> controllerProvider;

  private final Provider<AddressNavigation> addressNavigationProvider;

  /**
   * The constructor only saves the providers and never calls get on them, so building the injector
   * creates none of the dependencies.
   */
  public NotesTrackingStatusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,

      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,

      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,

      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,

      Provider<NotesTrackingStatusController> controllerProvider,
      Provider<AddressNavigation> addressNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.controllerProvider = controllerProvider;
    this.addressNavigationProvider = addressNavigationProvider;
  }

  /**
   * Sets the activity's controller field by direct assignment. The field must therefore be visible
   * in this package, and it should be set before the activity uses the controller.
   */
  public static void injectController(NotesTrackingStatusActivity instance,
      NotesTrackingStatusController controller) {
    instance.controller = controller;
  }

  /**
   * Sets addressNavigation in the same way as injectController. Each static method sets one field
   * and does not depend on the other, so they can be called in either order.
   */
  public static void injectAddressNavigation(NotesTrackingStatusActivity instance,
      AddressNavigation addressNavigation) {
    instance.addressNavigation = addressNavigation;
  }
}
