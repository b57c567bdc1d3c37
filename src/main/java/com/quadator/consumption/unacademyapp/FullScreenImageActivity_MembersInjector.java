/*
 * Stores six providers for FullScreenImageActivity: an Android injector, analytics, performance
 * traces, screenshot events, an image loader and a download manager. Two static methods write the
 * image loader and the download manager into the activity's public fields by direct assignment.
 * The constructor keeps the providers without calling them.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.unacademyapp.utils.DownloadManager;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullScreenImageActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public FullScreenImageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Each inject method overwrites one field with the value given, null included, and reads no
   * provider.
   */
  public static void injectImageLoader(FullScreenImageActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDownloadManager(FullScreenImageActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
