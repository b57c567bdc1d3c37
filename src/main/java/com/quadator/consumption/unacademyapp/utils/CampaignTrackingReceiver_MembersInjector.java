/*
 * Sets CampaignTrackingReceiver's appSharedPreference field through injectAppSharedPreference. The
 * constructor only stores the provider, and the static method takes the value directly.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import javax.inject.Provider;

public final class CampaignTrackingReceiver_MembersInjector {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public CampaignTrackingReceiver_MembersInjector(
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  public static void injectAppSharedPreference(CampaignTrackingReceiver instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}
