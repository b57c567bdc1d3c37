/*
 * Holds providers for eight dependencies of NativeCourseLessonActivity. It offers static methods
 * that each assign one supplied value to the matching field of a given activity instance. The
 * constructor keeps the providers in parameter order. The static methods take ready values instead
 * of providers, touch separate fields, and can be called in any order.
 */
package com.quadator.consumption.unacademyapp.native_player;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.unacademyapp.helpers.StreakHelper;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.course.api.CourseService;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.DownloadStorageHelper;

import javax.inject.Provider;

public final class NativeCourseLessonActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<DownloadStorageHelper> downloadStorageHelperProvider;

  private final Provider<StreakHelper> streakHelperProvider;

  private final Provider<CourseService> courseServiceProvider;

  public NativeCourseLessonActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadStorageHelper> downloadStorageHelperProvider,
      Provider<StreakHelper> streakHelperProvider,
      Provider<CourseService> courseServiceProvider) {
    // Each provider is stored unchanged as a final field, with no null checks, so null providers
    // are accepted here.
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.downloadStorageHelperProvider = downloadStorageHelperProvider;
    this.streakHelperProvider = streakHelperProvider;
    this.courseServiceProvider = courseServiceProvider;
  }

  /**
   * Assigns the activity's field directly, so that field must be visible from this package. A null
   * argument leaves the field null.
   */
  public static void injectDownloadManager(NativeCourseLessonActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDownloadHelper(NativeCourseLessonActivity instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectDownloadStorageHelper(NativeCourseLessonActivity instance,
      DownloadStorageHelper downloadStorageHelper) {
    instance.downloadStorageHelper = downloadStorageHelper;
  }

  public static void injectStreakHelper(NativeCourseLessonActivity instance,
      StreakHelper streakHelper) {
    // Calling an inject method again replaces the earlier value, since each is a plain field
    // assignment.
    instance.streakHelper = streakHelper;
  }

  public static void injectCourseService(NativeCourseLessonActivity instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }
}
