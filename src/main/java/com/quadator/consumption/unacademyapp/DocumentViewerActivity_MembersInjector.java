/*
 * Keeps five providers for a DocumentViewerActivity's dependencies and offers one static helper
 * that writes the download manager into the activity's field. The helper takes a resolved value
 * rather than a provider, so callers fetch it first and pass it in. It needs that field to be
 * visible from this package.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DocumentViewerActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Stores the providers in field order without calling get(), so nothing is created during
   * construction.
   */
  public DocumentViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * A plain field assignment with no checks: null is stored as given, and a second call replaces
   * the first value.
   */
  public static void injectDownloadManager(DocumentViewerActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
