/*
 * Holds Dagger providers for the six dependencies of TrueCallerLoginDialog and offers one static
 * setter per dependency, each writing a value straight into the dialog's matching field. The
 * setters are static, so they can be called without an injector instance, one at a time and in any
 * order.
 */
package com.quadator.consumption.unacademyapp;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.events.ExperimentLoginSignupEvents;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import javax.inject.Provider;

public final class TrueCallerLoginDialog_MembersInjector {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  private final Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Each provider is only stored here and none is queried, so building the injector creates none
   * of the dependencies.
   */
  public TrueCallerLoginDialog_MembersInjector(
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider,
      Provider<ExperimentLoginSignupEvents> experimentLoginSignupEventsProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider,
      Provider<Moshi> moshiProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
    this.experimentLoginSignupEventsProvider = experimentLoginSignupEventsProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Assigns the field directly, so the field must be visible to this package; a null argument is
   * stored as is, with no check.
   */
  public static void injectAppSharedPreference(TrueCallerLoginDialog instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectGlobalSharedPreference(TrueCallerLoginDialog instance,
      GlobalSharedPreference globalSharedPreference) {
    instance.globalSharedPreference = globalSharedPreference;
  }

  public static void injectExperimentLoginSignupEvents(TrueCallerLoginDialog instance,
      ExperimentLoginSignupEvents experimentLoginSignupEvents) {
    instance.experimentLoginSignupEvents = experimentLoginSignupEvents;
  }

  public static void injectMiscHelper(TrueCallerLoginDialog instance,
      MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }

  public static void injectCrashlytics(TrueCallerLoginDialog instance,
      FirebaseCrashlyticsInterface crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * Like the other setters, it does not check for null and overwrites any value set earlier.
   */
  public static void injectMoshi(TrueCallerLoginDialog instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
