/*
 * Gathers the providers that supply a DownloadHomeFragment with analytics, a view model, a list
 * controller, navigation and download events, and exposes one static setter per injected field.
 * Each setter writes its value into the matching fragment field with no checks. Those fields must
 * therefore be reachable from this package. Each setter touches only its own field, so the order
 * of the calls does not matter.
 */
package com.quadator.consumption.unacademyapp.download.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadHomeController;
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents;
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadHomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<DownloadViewModel> viewModelProvider;
    private final Provider<DownloadHomeController> controllerProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<DownloadEvents> downloadEventsProvider;

    /**
     * Stores the six providers in parameter order; each has its own type argument, so swapping two
     * of them would not compile.
     */
    public DownloadHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<DownloadViewModel> viewModelProvider, Provider<DownloadHomeController> controllerProvider, Provider<NavigationInterface> navigationProvider, Provider<DownloadEvents> downloadEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationProvider = navigationProvider;
        this.downloadEventsProvider = downloadEventsProvider;
    }

    public static void injectViewModel(DownloadHomeFragment instance, DownloadViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Overwrites any controller already set; passing null leaves the fragment without one.
     */
    public static void injectController(DownloadHomeFragment instance, DownloadHomeController controller) {
        instance.controller = controller;
    }

    public static void injectNavigation(DownloadHomeFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * The same events object the caller passes is placed on the fragment, with no copy made here.
     */
    public static void injectDownloadEvents(DownloadHomeFragment instance, DownloadEvents downloadEvents) {
        instance.downloadEvents = downloadEvents;
    }
}
