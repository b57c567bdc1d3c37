/*
 * Keeps providers for the tab layout fragment's six dependencies and exposes static setters for
 * its view model, its events object and its shared preference singleton. Each setter assigns its
 * argument directly to the matching fragment field with no null check. The three calls are
 * independent, so their order does not matter, but all of them must run before the fragment uses
 * those fields.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadTabLayoutFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<AadViewModel> viewModelProvider;
    private final Provider<AskADoubtEvents> eventProvider;
    private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

    /**
     * Only stores its arguments; the final fields are set once here and are never changed
     * afterwards.
     */
    public AadTabLayoutFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<AadViewModel> viewModelProvider, Provider<AskADoubtEvents> eventProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;

        this.viewModelProvider = viewModelProvider;
        this.eventProvider = eventProvider;
        this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    }

    public static void injectViewModel(AadTabLayoutFragment instance, AadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Targets the field named event, singular, not events as in the language selection and crop
     * photo fragments.
     */
    public static void injectEvent(AadTabLayoutFragment instance, AskADoubtEvents event) {
        instance.event = event;
    }

    public static void injectSharedPreferenceSingleton(AadTabLayoutFragment instance, SharedPreferenceSingleton sharedPreferenceSingleton) {
        instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }
}
