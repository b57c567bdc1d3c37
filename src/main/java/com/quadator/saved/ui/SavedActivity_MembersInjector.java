/*
 * Stores seven Providers for a SavedActivity and provides three static setters that place a
 * SavedViewModel, a NavigationInterface and a GtpNavigation into the activity's fields. Each
 * setter works only with its arguments and touches one field, so they are order-independent and a
 * repeat call overwrites.
 */
package com.quadator.saved.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<SavedViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationProvider;
    /**
     * Unlike the other injectors here, this one carries a GtpNavigation provider alongside the
     * general NavigationInterface one.
     */
    private final Provider<GtpNavigation> gtpNavigationProvider;

    /**
     * Stores the providers without calling get(), so no dependency is built at construction.
     */
    public SavedActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<SavedViewModel> viewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<GtpNavigation> gtpNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationProvider = navigationProvider;
        this.gtpNavigationProvider = gtpNavigationProvider;
    }

    /**
     * Fully qualified parameter type; the write requires SavedActivity's viewModel field to be
     * visible in this package, and null clears it.
     */
    public static void injectViewModel(com.quadator.saved.ui.SavedActivity instance, SavedViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigation(com.quadator.saved.ui.SavedActivity instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * Independent of injectNavigation: the activity keeps two navigation fields, and setting one
     * leaves the other unchanged.
     */
    public static void injectGtpNavigation(com.quadator.saved.ui.SavedActivity instance, GtpNavigation gtpNavigation) {
        instance.gtpNavigation = gtpNavigation;
    }
}
