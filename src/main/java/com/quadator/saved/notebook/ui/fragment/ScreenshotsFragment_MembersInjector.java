/*
 * Keeps seven Providers for ScreenshotsFragment and offers four static setters that assign a
 * screenshots view model, a SavedViewModel, a navigation interface and SavedEvents onto a
 * fragment. The setters use only the passed objects, never the stored providers, and each writes
 * one field, so call order is free.
 */
package com.quadator.saved.notebook.ui.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScreenshotsFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenshotsViewModel> screenshotsViewModelProvider;
    private final Provider<SavedViewModel> savedViewModelProvider;
    /**
     * Named after the fragment's navigation field, which injectNavigation sets, rather than
     * navigationInterface as in SavedNotesFragment.
     */
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<SavedEvents> savedEventsProvider;

    public ScreenshotsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenshotsViewModel> screenshotsViewModelProvider, Provider<SavedViewModel> savedViewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<SavedEvents> savedEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenshotsViewModelProvider = screenshotsViewModelProvider;
        this.savedViewModelProvider = savedViewModelProvider;
        this.navigationProvider = navigationProvider;
        this.savedEventsProvider = savedEventsProvider;
    }

    /**
     * Plain assignment: null clears the field and a later call replaces the earlier view model.
     */
    public static void injectScreenshotsViewModel(ScreenshotsFragment instance, ScreenshotsViewModel screenshotsViewModel) {
        instance.screenshotsViewModel = screenshotsViewModel;
    }

    public static void injectSavedViewModel(ScreenshotsFragment instance, SavedViewModel savedViewModel) {
        instance.savedViewModel = savedViewModel;
    }

    /**
     * The target field must be reachable from this package, since the write bypasses any setter on
     * the fragment.
     */
    public static void injectNavigation(ScreenshotsFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    public static void injectSavedEvents(ScreenshotsFragment instance, SavedEvents savedEvents) {
        instance.savedEvents = savedEvents;
    }
}
