/*
 * Holds providers for the welcome fragment's seven dependencies and exposes four static setters,
 * each writing one value into a fragment: the view model, the events object, an
 * AppSharedPreference and the welcome items controller. Unlike the language selection and tab
 * layout fragments, this one takes AppSharedPreference rather than SharedPreferenceSingleton. The
 * setters need no injector instance and perform no checks, so the caller alone decides what is
 * stored.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.epoxy.controllers.AadWelcomeItemsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadWelcomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    /**
     * These are providers for the four values that the static setters below assign; the setters
     * receive those values as arguments rather than calling get() here.
     */
    private final Provider<AadViewModel> aadViewModelProvider;
    private final Provider<AskADoubtEvents> aadEventsProvider;
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;

    private final Provider<AadWelcomeItemsController> aadWelcomeItemsControllerProvider;

    public AadWelcomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> aadEventsProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<AadWelcomeItemsController> aadWelcomeItemsControllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;

        this.aadViewModelProvider = aadViewModelProvider;
        this.aadEventsProvider = aadEventsProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;

        this.aadWelcomeItemsControllerProvider = aadWelcomeItemsControllerProvider;
    }

    /**
     * Like every setter here, it is static and reads no instance state, so it can be called for
     * any fragment without building this class.
     */
    public static void injectAadViewModel(AadWelcomeFragment instance, AadViewModel aadViewModel) {
        instance.aadViewModel = aadViewModel;
    }

    public static void injectAadEvents(AadWelcomeFragment instance, AskADoubtEvents aadEvents) {
        instance.aadEvents = aadEvents;
    }

    public static void injectAppSharedPreference(AadWelcomeFragment instance, AppSharedPreference appSharedPreference) {
        instance.appSharedPreference = appSharedPreference;
    }

    /**
     * A later call replaces any controller already stored on the fragment; null is accepted and
     * stored as is.
     */
    public static void injectAadWelcomeItemsController(AadWelcomeFragment instance, AadWelcomeItemsController aadWelcomeItemsController) {
        instance.aadWelcomeItemsController = aadWelcomeItemsController;
    }
}
