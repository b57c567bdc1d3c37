/*
 * Stores six providers for ActivateFreeTrialFragment dependencies and offers static methods that
 * write three of them into the fragment's fields. Each inject method assigns the value it is given
 * directly, with no null check, so it must run before the fragment first reads viewModel, lmEvents
 * or navigationInterface. The constructor keeps the providers as given.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivateFreeTrialFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LMViewModel> viewModelProvider;
    private final Provider<LMEvents> lmEventsProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;

    public ActivateFreeTrialFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> viewModelProvider, Provider<LMEvents> lmEventsProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        // The constructor stores the providers without calling get(), so creating this object
        // resolves no dependency.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.lmEventsProvider = lmEventsProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    public static void injectViewModel(ActivateFreeTrialFragment instance, LMViewModel viewModel) {
        // The method is static, so callers need no injector instance, and a second call simply
        // replaces the earlier value.
        instance.viewModel = viewModel;
    }

    public static void injectLmEvents(ActivateFreeTrialFragment instance, LMEvents lmEvents) {
        // The value is written straight into the field, so the event object the fragment uses is
        // whatever the caller passes.
        instance.lmEvents = lmEvents;
    }

    public static void injectNavigationInterface(ActivateFreeTrialFragment instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }
}
