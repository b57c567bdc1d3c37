/*
 * Holds six providers for an EducatorsListFragment: the Android injector, user-trace analytics,
 * performance traces, the list view model, its list controller and navigation. Three static
 * methods write the view model, controller and navigation straight into the fragment's fields. The
 * providers are kept only as final fields set once by the constructor.
 */
package com.quadator.specialclass.ui.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.specialclass.epoxy.controller.EducatorsListController;
import com.quadator.specialclass.viewmodel.EducatorsListViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorsListFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * The type argument Long is part of the provider's type, so a provider of
     * AppPerformanceTraceInterface with any other argument will not compile here.
     */
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<EducatorsListViewModel> listViewModelProvider;

    private final Provider<EducatorsListController> controllerProvider;

    private final Provider<NavigationInterface> navigationProvider;

    /**
     * Every parameter has a distinct generic Provider type, so passing two of them in swapped
     * order fails to compile instead of wiring the wrong object.
     */
    public EducatorsListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorsListViewModel> listViewModelProvider, Provider<EducatorsListController> controllerProvider, Provider<NavigationInterface> navigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.listViewModelProvider = listViewModelProvider;
        this.controllerProvider = controllerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * This is a direct assignment to a field of the same package, so the fragment field must not
     * become private. Calling it again overwrites the earlier view model, and null is stored as
     * given.
     */
    public static void injectListViewModel(EducatorsListFragment instance, EducatorsListViewModel listViewModel) {
        instance.listViewModel = listViewModel;
    }

    public static void injectController(EducatorsListFragment instance, EducatorsListController controller) {
        instance.controller = controller;
    }

    /**
     * Sets the fragment's navigation field in the same way, with no check, so the last call wins.
     */
    public static void injectNavigation(EducatorsListFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

}
