/*
 * Sets the two injectable fields of DownloadedCourseActivity, downloadHelper and courseService,
 * from outside the class. The constructor keeps five providers, while the static inject methods
 * write a given value straight into the activity's public fields.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.course.api.CourseService;
import com.quadator.download.helper.DownloadHelper;

import javax.inject.Provider;

public final class DownloadedCourseActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * Each provider is stored as given; none is called here.
   */
  public DownloadedCourseActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<CourseService> courseServiceProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.courseServiceProvider = courseServiceProvider;
  }

  /**
   * Plain field assignment that replaces whatever value the activity already held.
   */
  public static void injectDownloadHelper(DownloadedCourseActivity instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  /**
   * Same as injectDownloadHelper, for the service that fetches course items.
   */
  public static void injectCourseService(DownloadedCourseActivity instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }
}
