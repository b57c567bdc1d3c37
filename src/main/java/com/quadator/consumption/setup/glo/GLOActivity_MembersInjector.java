/*
 * Keeps javax.inject Provider handles for thirteen dependencies of GLOActivity and offers static
 * setters that write nine of them straight into the activity's fields. The constructor only stores
 * the handles, and no setter reads them, so each value reaches the activity only through the
 * argument its caller passes. The setters share no state and need no call order, since each one is
 * a single independent field write.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface;
import com.quadator.consumption.setup.glo.events.GLOEvents;
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel;
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.setup.api.AddressNavigation;
import com.quadator.setup.api.SetupNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GLOActivity_MembersInjector {
  /**
   * The first four providers (android injector, user trace analytics, performance traces,
   * screenshot emitter) have no inject method in this class. The remaining nine map one to one
   * onto the static setters below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The Long type argument is part of the field's type, so a provider of an
   * AppPerformanceTraceInterface with another type argument will not compile here.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<GLOViewModel> gloViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<GLOEvents> gloEventsProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<AddressNavigation> addressNavigationProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<URLConstantsInterface> urlConstantsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OfflineCentreOnboardingViewModel> offlineGloViewModelProvider;

  /**
   * Every parameter has a different Provider type, so passing two arguments in the wrong order is
   * a compile error rather than a mis-wired field.
   */
  public GLOActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<GLOViewModel> gloViewModelProvider,
      Provider<NavigationInterface> navigationProvider, Provider<GLOEvents> gloEventsProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<AddressNavigation> addressNavigationProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<URLConstantsInterface> urlConstantsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<OfflineCentreOnboardingViewModel> offlineGloViewModelProvider) {
    // Only references are kept here; no provider's get() is called, so building this object
    // creates none of the dependencies.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.gloViewModelProvider = gloViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.gloEventsProvider = gloEventsProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.addressNavigationProvider = addressNavigationProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.urlConstantsProvider = urlConstantsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.offlineGloViewModelProvider = offlineGloViewModelProvider;
  }

  /**
   * This is a plain assignment with no null check: passing null leaves the activity without a view
   * model, and a second call replaces the first value. The target field must stay non-private and
   * visible to this package, or this class stops compiling.
   */
  public static void injectGloViewModel(GLOActivity instance, GLOViewModel gloViewModel) {
    instance.gloViewModel = gloViewModel;
  }

  public static void injectNavigation(GLOActivity instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectGloEvents(GLOActivity instance, GLOEvents gloEvents) {
    instance.gloEvents = gloEvents;
  }

  public static void injectMiscHelper(GLOActivity instance, MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }

  public static void injectAddressNavigation(GLOActivity instance,
      AddressNavigation addressNavigation) {
    instance.addressNavigation = addressNavigation;
  }

  public static void injectSetupNavigation(GLOActivity instance, SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  public static void injectUrlConstants(GLOActivity instance,
      URLConstantsInterface urlConstants) {
    instance.urlConstants = urlConstants;
  }

  public static void injectCommonRepository(GLOActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * offlineGloViewModel is a separate field from gloViewModel, so each must be set by its own
   * call.
   */
  public static void injectOfflineGloViewModel(GLOActivity instance,
      OfflineCentreOnboardingViewModel offlineGloViewModel) {
    instance.offlineGloViewModel = offlineGloViewModel;
  }
}
