/*
 * Holds four providers for EmailInputActivity and exposes one static method that writes an
 * AppSharedPreference into the activity's public field. The constructor keeps the providers as
 * given without calling them.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import javax.inject.Provider;

public final class EmailInputActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public EmailInputActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  /**
   * The value is assigned exactly as passed, null included, and replaces any earlier one.
   */
  public static void injectAppSharedPreference(EmailInputActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}
