/*
 * Supplies QuadatorReactActivity with its dependencies. The constructor keeps nine providers, and
 * six static methods each write one caller-supplied value into a field of a given activity
 * instance. The static methods never read the stored providers, so they can be called without an
 * instance of this class. Each writes a separate field, so they can run in any order. Nothing here
 * checks for null, so passing null simply leaves the matching field null.
 */
package com.quadator.consumption.unacademyapp;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;

import javax.inject.Provider;

/**
 * Assigns dependencies into fields of QuadatorReactActivity. Each static inject method writes one
 * field directly, so those fields must stay non-private and visible from this package. A field
 * rename must be repeated in the matching method here.
 */
public final class QuadatorReactActivity_MembersInjector {
  /**
   * Providers are kept unresolved, so storing them creates no dependency object. Each field is
   * assigned exactly once, in the constructor.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

  private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

  private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

  /**
   * Each parameter has a distinct Provider<T> type, so swapping two arguments fails to compile
   * instead of wiring a dependency into the wrong field.
   */
  public QuadatorReactActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider,
      Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
      Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider,
      Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
    this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
    this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
  }

  /**
   * Replaces whatever the field held before; calling it twice keeps only the last value.
   */
  public static void injectAppSharedPreference(QuadatorReactActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectGlobalSharedPreference(QuadatorReactActivity instance,
      GlobalSharedPreference globalSharedPreference) {
    instance.globalSharedPreference = globalSharedPreference;
  }

  public static void injectUnReactInstanceManager(QuadatorReactActivity instance,
      UnReactInstanceManager unReactInstanceManager) {
    // Shares no state with the other inject methods, so it may run before or after them.
    instance.unReactInstanceManager = unReactInstanceManager;
  }

  public static void injectDeeplinkDelegateInterface(QuadatorReactActivity instance,
      DeeplinkDelegateInterface deeplinkDelegateInterface) {
    instance.deeplinkDelegateInterface = deeplinkDelegateInterface;
  }

  public static void injectSpecialClassDetailNavigation(QuadatorReactActivity instance,
      SpecialClassDetailNavigation specialClassDetailNavigation) {
    instance.specialClassDetailNavigation = specialClassDetailNavigation;
  }

  public static void injectOpenHouseSessionManager(QuadatorReactActivity instance,
      OpenHouseSessionManagerApi openHouseSessionManager) {
    // The field is named openHouseSessionManager while its type is OpenHouseSessionManagerApi;
    // renaming either side must be matched here.
    instance.openHouseSessionManager = openHouseSessionManager;
  }
}
