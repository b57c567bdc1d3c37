/*
 * Bundles the providers for a DownloadedCoursesFragment with static setters that place its courses
 * controller, view model, download events and navigation into the fragment. Each setter is a
 * single field assignment, so the calls can come in any order and repeated calls keep the last
 * value. The fields must be visible within this package for these assignments to compile.
 */
package com.quadator.consumption.unacademyapp.download.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedCoursesController;
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadedCoursesFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<DownloadedCoursesController> controllerProvider;
    private final Provider<DownloadViewModel> viewModelProvider;
    private final Provider<DownloadEvents> downloadEventsProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;

    /**
     * Puts the controller before the view model, unlike DownloadHomeFragment_MembersInjector;
     * callers pass by position, but the distinct provider types keep a swap from compiling.
     */
    public DownloadedCoursesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<DownloadedCoursesController> controllerProvider, Provider<DownloadViewModel> viewModelProvider, Provider<DownloadEvents> downloadEventsProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.downloadEventsProvider = downloadEventsProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    /**
     * Sets the fragment's controller field; its type is the courses controller, so a lessons or
     * home controller cannot be passed here.
     */
    public static void injectController(DownloadedCoursesFragment instance, DownloadedCoursesController controller) {
        instance.controller = controller;
    }

    public static void injectViewModel(DownloadedCoursesFragment instance, DownloadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectDownloadEvents(DownloadedCoursesFragment instance, DownloadEvents downloadEvents) {
        instance.downloadEvents = downloadEvents;
    }

    /**
     * Writes navigationInterface directly, so that field must be visible within this package.
     */
    public static void injectNavigationInterface(DownloadedCoursesFragment instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }
}
