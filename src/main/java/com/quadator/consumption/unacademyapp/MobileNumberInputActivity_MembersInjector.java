/*
 * Holds javax.inject providers for four dependencies of MobileNumberInputActivity, given through
 * the constructor. Its one static method, injectAppSharedPreference, writes the given object
 * straight into the activity's public appSharedPreference field. The other three providers have no
 * matching inject method in this class.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import javax.inject.Provider;

public final class MobileNumberInputActivity_MembersInjector {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public MobileNumberInputActivity_MembersInjector(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    // Providers are stored as given; nothing here calls get() on them.
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  public static void injectAppSharedPreference(MobileNumberInputActivity instance,
      AppSharedPreference appSharedPreference) {
    // A plain assignment with no null check, so passing null clears the field.
    instance.appSharedPreference = appSharedPreference;
  }
}
