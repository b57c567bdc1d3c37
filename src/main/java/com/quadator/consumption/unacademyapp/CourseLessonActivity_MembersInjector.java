/*
 * Keeps eight dependency providers handed in at construction and offers static helpers that each
 * write one dependency into a field of a CourseLessonActivity. The helpers take the value itself
 * rather than a provider, so a caller resolves the dependency first and then passes it in. Because
 * they assign the activity's fields directly, those fields must be visible from this package. Each
 * helper is static and does not touch the stored providers, so it can be called without an
 * instance of this class.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.course.api.CourseService;
import com.quadator.course.api.CourseURLInterface;
import com.quadator.download.helper.DownloadHelper;

import javax.inject.Provider;

public final class CourseLessonActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<StreakHelper> streakHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CourseURLInterface> courseURLInterfaceProvider;

  /**
   * Stores each provider as given, in the same order as the fields, without calling get(), so no
   * dependency is created while this object is built.
   */
  public CourseLessonActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<StreakHelper> streakHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<CourseURLInterface> courseURLInterfaceProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.streakHelperProvider = streakHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.courseURLInterfaceProvider = courseURLInterfaceProvider;
  }

  /**
   * Overwrites the activity's download manager field with the argument; a null argument is stored
   * as is, and calling it again replaces the earlier value.
   */
  public static void injectDownloadManager(CourseLessonActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectStreakHelper(CourseLessonActivity instance, StreakHelper streakHelper) {
    instance.streakHelper = streakHelper;
  }

  public static void injectDownloadHelper(CourseLessonActivity instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  /**
   * Sets the course service the activity uses; like the other helpers it does no checks and
   * returns nothing.
   */
  public static void injectCourseService(CourseLessonActivity instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectCourseURLInterface(CourseLessonActivity instance,
      CourseURLInterface courseURLInterface) {
    instance.courseURLInterface = courseURLInterface;
  }
}
