/*
 * Writes dependencies into a ManageDownloadActivity. The constructor stores javax.inject providers
 * for six dependency types, and the three static inject methods assign a given DownloadHelper,
 * CourseService or LessonFileHelper straight to the activity's matching public field. Because
 * those assignments are direct, the activity fields must stay non-private.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.course.api.CourseService;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Provider;

public final class ManageDownloadActivity_MembersInjector {
  /**
   * Only the last three provider types have a matching static inject method in this class.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<LessonFileHelper> lessonFileHelperProvider;

  public ManageDownloadActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<LessonFileHelper> lessonFileHelperProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.lessonFileHelperProvider = lessonFileHelperProvider;
  }

  /**
   * This is a plain assignment with no null check, so passing null leaves the activity field null.
   */
  public static void injectDownloadHelper(ManageDownloadActivity instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectCourseService(ManageDownloadActivity instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectLessonFileHelper(ManageDownloadActivity instance,
      LessonFileHelper lessonFileHelper) {
    instance.lessonFileHelper = lessonFileHelper;
  }
}
