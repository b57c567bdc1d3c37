/*
 * Gives SettingsGeneralFragment its AppSharedPreference: it keeps a provider of the preference,
 * and its static method writes a given preference into the fragment's public field.
 */
package com.quadator.consumption.unacademyapp.fragments;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import javax.inject.Provider;

public final class SettingsGeneralFragment_MembersInjector {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public SettingsGeneralFragment_MembersInjector(
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  public static void injectAppSharedPreference(SettingsGeneralFragment instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}
