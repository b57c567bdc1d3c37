/*
 * Holds Dagger providers for SubscribedGtpBlockerActivity's dependencies and offers three static
 * methods that write the profile view model, the navigation and the image loader into the
 * activity's fields. The constructor stores seven providers. The static methods take
 * already-resolved values, so the caller gets each instance from its provider first. Every setter
 * assigns directly, with no null check.
 */
package com.quadator.globaltestprep.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscribedGtpBlockerActivity_MembersInjector {
  /**
   * In constructor order, the android injector, analytics, performance trace and screenshot
   * providers come first, followed by the three that have static setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<GtpProfileViewModel> profileViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Each Provider parameter has a distinct type, so arguments passed in the wrong order fail to
   * compile.
   */
  public SubscribedGtpBlockerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<GtpProfileViewModel> profileViewModelProvider,
      Provider<NavigationInterface> navigationProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Uses the same field name and type as the GtpLandingActivity injector but writes to this
   * activity's field, and the field must not be private.
   */
  public static void injectProfileViewModel(SubscribedGtpBlockerActivity instance,
      GtpProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  /**
   * Stores a NavigationInterface under the field name navigation.
   */
  public static void injectNavigation(SubscribedGtpBlockerActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectImageLoader(SubscribedGtpBlockerActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
