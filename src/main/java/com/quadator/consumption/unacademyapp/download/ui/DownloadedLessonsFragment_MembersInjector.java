/*
 * Holds the providers for a DownloadedLessonsFragment and static setters that assign its lessons
 * controller, view model, download events and navigation fields one by one. Its shape mirrors the
 * courses injector in this package, differing only in the fragment and controller types. Each
 * setter is a plain assignment with no null check, so the fragment holds whatever was passed last.
 */
package com.quadator.consumption.unacademyapp.download.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedLessonsController;
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadedLessonsFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<DownloadedLessonsController> controllerProvider;
    private final Provider<DownloadViewModel> viewModelProvider;
    private final Provider<DownloadEvents> downloadEventsProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;

    /**
     * Providers are stored exactly as passed and none is invoked, so building this injector
     * creates no controller or view model.
     */
    public DownloadedLessonsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<DownloadedLessonsController> controllerProvider, Provider<DownloadViewModel> viewModelProvider, Provider<DownloadEvents> downloadEventsProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.downloadEventsProvider = downloadEventsProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    /**
     * Only a DownloadedLessonsController fits here; the assignment replaces any controller the
     * fragment already held.
     */
    public static void injectController(DownloadedLessonsFragment instance, DownloadedLessonsController controller) {
        instance.controller = controller;
    }

    public static void injectViewModel(DownloadedLessonsFragment instance, DownloadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Puts the given download events object on the fragment; null is accepted and stored.
     */
    public static void injectDownloadEvents(DownloadedLessonsFragment instance, DownloadEvents downloadEvents) {
        instance.downloadEvents = downloadEvents;
    }

    /**
     * Like the other setters, this needs navigationInterface in DownloadedLessonsFragment to be
     * visible from this package.
     */
    public static void injectNavigationInterface(DownloadedLessonsFragment instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }
}
