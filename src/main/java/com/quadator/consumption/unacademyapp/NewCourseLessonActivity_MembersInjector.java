/*
 * Holds javax.inject providers for ten dependencies of NewCourseLessonActivity and offers static
 * methods that assign seven of them directly to the activity's fields. The three providers with no
 * setter here, for UserTraceAnalytics, AuthNavigation and ScreenShotEventEmitter, are the same
 * three that MobileNumberInputActivity_MembersInjector takes. Each inject method is a single
 * assignment with no null check, and none of them reads another field, so they can be called in
 * any order and any one of them alone.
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
import com.quadator.download.helper.DownloadStorageHelper;
import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Provider;

public final class NewCourseLessonActivity_MembersInjector {
  /**
   * These first three providers have no static setter in this class.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  /**
   * DownloadManager is the app's own type from its utils package, not the Android system service
   * with the same name.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * DownloadHelper, DownloadStorageHelper and LessonFileHelper come from the download helper
   * package, and each has its own setter below.
   */
  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<DownloadStorageHelper> downloadStorageHelperProvider;

  private final Provider<StreakHelper> streakHelperProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CourseURLInterface> courseURLInterfaceProvider;

  private final Provider<LessonFileHelper> lessonFileHelperProvider;

  /**
   * Stores each provider in the order it is declared; none is resolved or null-checked here.
   */
  public NewCourseLessonActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadStorageHelper> downloadStorageHelperProvider,
      Provider<StreakHelper> streakHelperProvider, Provider<CourseService> courseServiceProvider,
      Provider<CourseURLInterface> courseURLInterfaceProvider,
      Provider<LessonFileHelper> lessonFileHelperProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.downloadStorageHelperProvider = downloadStorageHelperProvider;
    this.streakHelperProvider = streakHelperProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.courseURLInterfaceProvider = courseURLInterfaceProvider;
    this.lessonFileHelperProvider = lessonFileHelperProvider;
  }

  /**
   * Writes the given object into the field with no check, so the field must be visible from this
   * package and passing null clears it.
   */
  public static void injectDownloadManager(NewCourseLessonActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDownloadHelper(NewCourseLessonActivity instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectDownloadStorageHelper(NewCourseLessonActivity instance,
      DownloadStorageHelper downloadStorageHelper) {
    instance.downloadStorageHelper = downloadStorageHelper;
  }

  /**
   * StreakHelper comes from the app's own helpers package, unlike the download and course types.
   */
  public static void injectStreakHelper(NewCourseLessonActivity instance,
      StreakHelper streakHelper) {
    instance.streakHelper = streakHelper;
  }

  /**
   * CourseService and CourseURLInterface both come from the course api package but are set
   * separately, so one can be injected without the other.
   */
  public static void injectCourseService(NewCourseLessonActivity instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectCourseURLInterface(NewCourseLessonActivity instance,
      CourseURLInterface courseURLInterface) {
    instance.courseURLInterface = courseURLInterface;
  }

  /**
   * The last setter; like the others, it only assigns and returns nothing.
   */
  public static void injectLessonFileHelper(NewCourseLessonActivity instance,
      LessonFileHelper lessonFileHelper) {
    instance.lessonFileHelper = lessonFileHelper;
  }
}
