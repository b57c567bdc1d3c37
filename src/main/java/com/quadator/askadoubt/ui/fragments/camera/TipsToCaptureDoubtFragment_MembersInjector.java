/*
 * Keeps a provider for the dispatching Android injector and one for AppSharedPreference, and
 * offers a single static setter that writes an AppSharedPreference directly into a tips fragment.
 */
package com.quadator.askadoubt.ui.fragments.camera;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TipsToCaptureDoubtFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;

    /**
     * Takes only two providers, fewer than the other fragments here, with no analytics or
     * performance trace provider.
     */
    public TipsToCaptureDoubtFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    }

    public static void injectAppSharedPreference(TipsToCaptureDoubtFragment instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPreference = appSharedPreference;
    }
}
