/*
 * Holds the providers for a LevelsFAQsActivity's dependencies and offers two static setters that
 * write the FAQ controller and the view model straight into the activity's fields. The constructor
 * stores its six providers without calling get() on any of them. Each setter instead takes a
 * ready-made value from its caller, so neither setter depends on the stored providers or on the
 * other setter having run.
 */
package com.quadator.browse.ui;

import com.quadator.browse.epoxy.controller.FAQsController;
import com.quadator.browse.viewmodel.LevelsFAQsViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LevelsFAQsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<FAQsController> faqsControllerProvider;

  private final Provider<LevelsFAQsViewModel> levelsFAQsViewModelProvider;

  /**
   * Stores the providers in the order given. Every parameter has a different provider type, so
   * passing two arguments in the wrong order fails to compile rather than wiring the wrong
   * dependency.
   */
  public LevelsFAQsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<FAQsController> faqsControllerProvider,
      Provider<LevelsFAQsViewModel> levelsFAQsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.faqsControllerProvider = faqsControllerProvider;
    this.levelsFAQsViewModelProvider = levelsFAQsViewModelProvider;
  }

  /**
   * Assigns the controller to the activity's faqsController field with no null check, overwriting
   * whatever was there before.
   */
  public static void injectFaqsController(LevelsFAQsActivity instance,
      FAQsController faqsController) {
    instance.faqsController = faqsController;
  }

  /**
   * Sets the levelsFAQsViewModel field independently of injectFaqsController; the two setters
   * touch separate fields, so calling them in either order gives the same activity state.
   */
  public static void injectLevelsFAQsViewModel(LevelsFAQsActivity instance,
      LevelsFAQsViewModel levelsFAQsViewModel) {
    instance.levelsFAQsViewModel = levelsFAQsViewModel;
  }
}
