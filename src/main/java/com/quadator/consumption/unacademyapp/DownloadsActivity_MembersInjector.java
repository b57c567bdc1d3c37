/*
 * Writes DownloadsActivity's three injected fields (preference, download helper and course
 * service) by direct assignment through static methods. The constructor stores six providers,
 * including ones for analytics, auth navigation and screenshot events. Each static method takes
 * its value as an argument and assigns it to the matching public field.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.course.api.CourseService;
import com.quadator.download.helper.DownloadHelper;

import javax.inject.Provider;

public final class DownloadsActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * Providers are kept as given; nothing is resolved at construction.
   */
  public DownloadsActivity_MembersInjector(Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<CourseService> courseServiceProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.courseServiceProvider = courseServiceProvider;
  }

  /**
   * Each call overwrites the field, null included, so a later call replaces the instance the
   * activity uses from then on.
   */
  public static void injectAppSharedPreference(DownloadsActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectDownloadHelper(DownloadsActivity instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectCourseService(DownloadsActivity instance, CourseService courseService) {
    instance.courseService = courseService;
  }
}
