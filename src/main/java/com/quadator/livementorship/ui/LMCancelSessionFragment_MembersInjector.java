/*
 * Keeps six providers for LMCancelSessionFragment dependencies and exposes three static methods
 * that set its view model, navigation interface and CancelSessionController. Each method writes
 * one field directly and independently, so the three calls need no fixed order among themselves,
 * but all must finish before the fragment uses those fields. None of the methods validates its
 * argument.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.epoxy_models.CancelSessionController;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMCancelSessionFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LMViewModel> lmViewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<CancelSessionController> cancelSessionControllerProvider;

    public LMCancelSessionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> lmViewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<CancelSessionController> cancelSessionControllerProvider) {
        // The constructor stores the providers only and calls get() on none of them.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.lmViewModelProvider = lmViewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.cancelSessionControllerProvider = cancelSessionControllerProvider;
    }

    public static void injectLmViewModel(LMCancelSessionFragment instance, LMViewModel lmViewModel) {
        // The method is static and assigns the field directly, and a repeat call overwrites the
        // earlier view model.
        instance.lmViewModel = lmViewModel;
    }

    public static void injectNavigationInterface(LMCancelSessionFragment instance, NavigationInterface navigationInterface) {
        // The navigation interface is stored unchanged, with no null check.
        instance.navigationInterface = navigationInterface;
    }

    public static void injectCancelSessionController(LMCancelSessionFragment instance, CancelSessionController cancelSessionController) {
        // The controller instance passed here is the one the fragment keeps, so it must be ready
        // before the fragment builds its list.
        instance.cancelSessionController = cancelSessionController;
    }
}
