/*
 * Supplies SupportActivity's navigation, shared-preference and UnReactInstanceManager dependencies
 * through static setters that assign each value straight to the activity's public field. An
 * instance also keeps six providers from its constructor: three that match these setters and three
 * with no setter in this class.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector {
  /**
   * Provider fields are final and set only in the constructor; none of them is invoked in this
   * class.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<UnReactInstanceManager> unReactInstanceManagerProvider;

  public SupportActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<UnReactInstanceManager> unReactInstanceManagerProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.unReactInstanceManagerProvider = unReactInstanceManagerProvider;
  }

  /**
   * There is no null check, so a null argument leaves the field null. SupportActivity uses
   * navigationInterface, appSharedPreference and unReactInstanceManager without checking for null.
   */
  public static void injectNavigationInterface(SupportActivity instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectAppSharedPreference(SupportActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  /**
   * unReactInstanceManager is what onStateUpdate notifies once a flexible update has downloaded,
   * so it must be set before an update completes.
   */
  public static void injectUnReactInstanceManager(SupportActivity instance,
      UnReactInstanceManager unReactInstanceManager) {
    instance.unReactInstanceManager = unReactInstanceManager;
  }
}
