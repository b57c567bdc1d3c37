/*
 * Holds Dagger providers for GtpLandingActivity's dependencies and offers static methods that each
 * write one resolved value into a same-named activity field. The constructor stores fourteen
 * providers. Ten static methods cover two view models, the landing controller, three navigation
 * objects, a time util, an image loader, GtpEvents and Moshi. Provider field names follow the
 * target field rather than the type, so controllerProvider yields a GtpLandingController and
 * navigationProvider yields a NavigationInterface. Every setter assigns directly with no null
 * check.
 */
package com.quadator.globaltestprep.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.epoxy.controller.GtpLandingController;
import com.quadator.globaltestprep.event.GtpEvents;
import com.quadator.globaltestprep.viewmodel.GtpLandingViewModel;
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.navigation.SpecialClassNavigation;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GtpLandingActivity_MembersInjector {
  /**
   * The first four providers have no static setter in this class. The other ten line up with the
   * methods below, in the same order.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  /**
   * There are two view model providers: GtpProfileViewModel feeds the profileViewModel field, and
   * GtpLandingViewModel feeds gtpLandingViewModel.
   */
  private final Provider<GtpProfileViewModel> profileViewModelProvider;

  private final Provider<GtpLandingViewModel> gtpLandingViewModelProvider;

  private final Provider<GtpLandingController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GtpEvents> gtpEventsProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Each parameter has a distinct Provider type, so passing two in the wrong order fails to
   * compile rather than swapping dependencies.
   */
  public GtpLandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<GtpProfileViewModel> profileViewModelProvider,
      Provider<GtpLandingViewModel> gtpLandingViewModelProvider,
      Provider<GtpLandingController> controllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GtpEvents> gtpEventsProvider,
      Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.gtpLandingViewModelProvider = gtpLandingViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationProvider = navigationProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.gtpEventsProvider = gtpEventsProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Assigns the resolved profile view model directly, so the target field must not be private for
   * this line to compile.
   */
  public static void injectProfileViewModel(GtpLandingActivity instance,
      GtpProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectGtpLandingViewModel(GtpLandingActivity instance,
      GtpLandingViewModel gtpLandingViewModel) {
    instance.gtpLandingViewModel = gtpLandingViewModel;
  }

  /**
   * The field is named controller even though its type is GtpLandingController.
   */
  public static void injectController(GtpLandingActivity instance,
      GtpLandingController controller) {
    instance.controller = controller;
  }

  /**
   * Stores a NavigationInterface under the field name navigation.
   */
  public static void injectNavigation(GtpLandingActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSpecialClassNavigation(GtpLandingActivity instance,
      SpecialClassNavigation specialClassNavigation) {
    instance.specialClassNavigation = specialClassNavigation;
  }

  /**
   * This differs from injectSpecialClassNavigation: it sets the detail navigation field, whose
   * type is SpecialClassDetailNavigation.
   */
  public static void injectSpecialClassDetailNavigation(GtpLandingActivity instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  /**
   * Stores the SpecialClassTimeUtil reference that is passed in, and no copy is made.
   */
  public static void injectSpecialClassTimeUtil(GtpLandingActivity instance,
      SpecialClassTimeUtil specialClassTimeUtil) {
    instance.specialClassTimeUtil = specialClassTimeUtil;
  }

  /**
   * Like the other setters, it takes a ready instance, so the caller resolves imageLoaderProvider
   * before calling.
   */
  public static void injectImageLoader(GtpLandingActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGtpEvents(GtpLandingActivity instance, GtpEvents gtpEvents) {
    instance.gtpEvents = gtpEvents;
  }

  public static void injectMoshi(GtpLandingActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
