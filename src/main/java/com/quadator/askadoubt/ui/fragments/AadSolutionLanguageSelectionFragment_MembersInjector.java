/*
 * Holds the providers for the language selection fragment's dependencies and offers one static
 * setter per fragment field, each writing a value straight into the given fragment. The
 * constructor only stores the seven providers. The setters take the value to assign as an argument
 * and read none of this class's fields, so they work without an injector object. Each setter
 * overwrites its field with whatever it is given, null included, so every value must be supplied
 * before the fragment reads it.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.epoxy.controllers.LanguageSelectionController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadSolutionLanguageSelectionFragment_MembersInjector {
    /**
     * The first three providers have no matching static setter in this class; only the last four
     * provider types have one.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<AadViewModel> aadViewModelProvider;
    private final Provider<AskADoubtEvents> eventsProvider;

    private final Provider<LanguageSelectionController> controllerProvider;
    private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

    /**
     * Arguments are positional, but each has a distinct Provider type, so swapping two of them
     * fails to compile instead of wiring the wrong object.
     */
    public AadSolutionLanguageSelectionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider, Provider<LanguageSelectionController> controllerProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;

        this.aadViewModelProvider = aadViewModelProvider;
        this.eventsProvider = eventsProvider;

        this.controllerProvider = controllerProvider;
        this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    }

    /**
     * Assigns directly to the fragment's field, which therefore must be visible from this package;
     * a second call replaces the first value.
     */
    public static void injectAadViewModel(AadSolutionLanguageSelectionFragment instance, AadViewModel aadViewModel) {
        instance.aadViewModel = aadViewModel;
    }

    public static void injectEvents(AadSolutionLanguageSelectionFragment instance, AskADoubtEvents events) {
        instance.events = events;
    }

    public static void injectController(AadSolutionLanguageSelectionFragment instance, LanguageSelectionController controller) {
        instance.controller = controller;
    }

    public static void injectSharedPreferenceSingleton(AadSolutionLanguageSelectionFragment instance, SharedPreferenceSingleton sharedPreferenceSingleton) {
        instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
    }
}
