/*
 * Keeps providers for the preference store and the application id, and exposes static setters that
 * write each value directly into an OnUpgradeReceiver's public fields.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;

import javax.inject.Provider;

public final class OnUpgradeReceiver_MembersInjector {
    private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;
    /**
     * Supplies the string OnUpgradeReceiver compares against the package named in the broadcast.
     */
    private final Provider<String> applicationIdProvider;

    public OnUpgradeReceiver_MembersInjector(Provider<GlobalSharedPreference> globalSharedPreferenceProvider, Provider<String> applicationIdProvider) {
        this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
        this.applicationIdProvider = applicationIdProvider;
    }

    public static void injectGlobalSharedPreference(OnUpgradeReceiver instance, GlobalSharedPreference globalSharedPreference) {
        instance.globalSharedPreference = globalSharedPreference;
    }

    public static void injectApplicationId(OnUpgradeReceiver instance, String applicationId) {
        instance.applicationId = applicationId;
    }
}
