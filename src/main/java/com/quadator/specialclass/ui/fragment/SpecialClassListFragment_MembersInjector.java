/*
 * Holds providers for a SpecialClassListFragment: the Android injector, user-trace analytics,
 * performance traces, a list view model, an epoxy list controller and detail navigation. Three
 * static methods write the view model, controller and detail navigation straight into the
 * fragment. This fragment gets SpecialClassDetailNavigation but, unlike the educators, home and
 * detail fragments, no NavigationInterface.
 */
package com.quadator.specialclass.ui.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.specialclass.epoxy.controller.SpecialClassListController;
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation;
import com.quadator.specialclass.viewmodel.SpecialClassListViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpecialClassListFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<SpecialClassListViewModel> listViewModelProvider;

    private final Provider<SpecialClassListController> controllerProvider;

    private final Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider;

    /**
     * The six parameters are stored in declaration order, and because each Provider has its own
     * type argument, a swapped argument is rejected at compile time.
     */
    public SpecialClassListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SpecialClassListViewModel> listViewModelProvider, Provider<SpecialClassListController> controllerProvider, Provider<SpecialClassDetailNavigation> specialClassDetailNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.listViewModelProvider = listViewModelProvider;
        this.controllerProvider = controllerProvider;
        this.specialClassDetailNavigationProvider = specialClassDetailNavigationProvider;
    }

    /**
     * This assigns directly into a field that is visible in this package, so the fragment must
     * keep listViewModel non-private. A null is stored as given, and a repeat call overwrites the
     * earlier value.
     */
    public static void injectListViewModel(SpecialClassListFragment instance,
            SpecialClassListViewModel listViewModel) {
        instance.listViewModel = listViewModel;
    }

    /**
     * This stores a SpecialClassListController into the fragment's controller field under the same
     * unchecked-overwrite rule.
     */
    public static void injectController(SpecialClassListFragment instance, SpecialClassListController controller) {
        instance.controller = controller;
    }

    /**
     * This is the only navigation type this fragment receives from this class. It is written
     * independently of the other two setters, so call order does not matter.
     */
    public static void injectSpecialClassDetailNavigation(SpecialClassListFragment instance,
            SpecialClassDetailNavigation specialClassDetailNavigation) {
        instance.specialClassDetailNavigation = specialClassDetailNavigation;
    }

}
