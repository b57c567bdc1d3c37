/*
 * Holds dependency providers for SpecialClassRedirectionActivity and offers static setters that
 * write a global preference store, a course service and a batch-group navigator straight into the
 * activity's fields. Each setter takes the target instance and the value, so callers can use it
 * without building an instance of this class. Writing the fields directly needs them to be visible
 * from this package, so they cannot be made private without changing these setters.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.course.api.CourseService;

import javax.inject.Provider;

public final class SpecialClassRedirectionActivity_MembersInjector {
  /**
   * The first three providers have no matching setter in this class. The last three correspond to
   * the static inject methods below.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<BatchGroupNavigationInterface> batchGroupNavigationProvider;

  public SpecialClassRedirectionActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<BatchGroupNavigationInterface> batchGroupNavigationProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.batchGroupNavigationProvider = batchGroupNavigationProvider;
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the activity's
   * field null until something sets it again.
   */
  public static void injectGlobalSharedPreference(
      SpecialClassRedirectionActivity instance, GlobalSharedPreference globalSharedPreference) {
    instance.globalSharedPreference = globalSharedPreference;
  }

  public static void injectCourseService(SpecialClassRedirectionActivity instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectBatchGroupNavigation(SpecialClassRedirectionActivity instance,
      BatchGroupNavigationInterface batchGroupNavigation) {
    instance.batchGroupNavigation = batchGroupNavigation;
  }
}
