/*
 * Assigns an analytics manager and a shared-preference store into a DortarixModule instance. Each
 * static inject method writes one argument straight into the matching field of the given module,
 * with no checks, so a null argument leaves that field null.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import javax.inject.Provider;

public final class DortarixModule_MembersInjector {
  /**
   * Assigned by the constructor; the static inject methods take the value itself and do not read
   * this provider.
   */
  private final Provider<IAnalyticsManager> segmentAnalyticsManagerProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  /**
   * Writes dependencies straight into DortarixModule's fields. The static inject methods work
   * without an instance of this class.
   */
  public DortarixModule_MembersInjector(
      Provider<IAnalyticsManager> segmentAnalyticsManagerProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    this.segmentAnalyticsManagerProvider = segmentAnalyticsManagerProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
  }

  public static void injectSegmentAnalyticsManager(
      DortarixModule instance, IAnalyticsManager segmentAnalyticsManager) {
    instance.segmentAnalyticsManager = segmentAnalyticsManager;
  }

  public static void injectGlobalSharedPreference(DortarixModule instance,
      GlobalSharedPreference globalSharedPreference) {
    instance.globalSharedPreference = globalSharedPreference;
  }
}
