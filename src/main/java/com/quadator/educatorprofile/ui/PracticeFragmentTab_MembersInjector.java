/*
 * Fills a PracticeFragmentTab with the EducatorProfileViewModel, its own
 * PracticeFragmentTabViewModel, a PracticeTabController, PracticeNavigation, a NavigationInterface
 * and EducatorProfileEvents. The constructor stores nine providers. Each of the six static setters
 * copies one given value into the matching fragment field without reading those providers. The
 * writes go to distinct fields, so they need no particular order.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.epoxy.PracticeTabController;
import com.quadator.educatorprofile.event.EducatorProfileEvents;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;
import com.quadator.educatorprofile.viewmodel.PracticeFragmentTabViewModel;
import com.quadator.practice.api.PracticeNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeFragmentTab_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorProfileViewModel> mainViewModelProvider;
    private final Provider<PracticeFragmentTabViewModel> viewModelProvider;
    private final Provider<PracticeTabController> controllerProvider;
    /**
     * PracticeNavigation is a different type from the NavigationInterface below, so unlike a pair
     * of the same type, the two cannot be confused at a call site.
     */
    private final Provider<PracticeNavigation> practiceNavigationProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<EducatorProfileEvents> educatorProfileEventsProvider;

    /**
     * All nine provider types differ, so the compiler rejects any reordering of the arguments.
     */
    public PracticeFragmentTab_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorProfileViewModel> mainViewModelProvider, Provider<PracticeFragmentTabViewModel> viewModelProvider, Provider<PracticeTabController> controllerProvider, Provider<PracticeNavigation> practiceNavigationProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<EducatorProfileEvents> educatorProfileEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.practiceNavigationProvider = practiceNavigationProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.educatorProfileEventsProvider = educatorProfileEventsProvider;
    }

    /**
     * The mainViewModel field must stay non-private for this assignment to compile. A null value
     * is stored unchanged.
     */
    public static void injectMainViewModel(PracticeFragmentTab instance, EducatorProfileViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    /**
     * Sets the tab's own view model, which is kept apart from mainViewModel.
     */
    public static void injectViewModel(PracticeFragmentTab instance, PracticeFragmentTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Replaces any controller already on the instance, and the last call wins.
     */
    public static void injectController(PracticeFragmentTab instance, PracticeTabController controller) {
        instance.controller = controller;
    }

    /**
     * Assigns the PracticeNavigation from the practice api package, with no check.
     */
    public static void injectPracticeNavigation(PracticeFragmentTab instance, PracticeNavigation practiceNavigation) {
        instance.practiceNavigation = practiceNavigation;
    }

    /**
     * Sets the general NavigationInterface, a separate field from practiceNavigation.
     */
    public static void injectNavigationInterface(PracticeFragmentTab instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    /**
     * Stores the EducatorProfileEvents reference as given.
     */
    public static void injectEducatorProfileEvents(PracticeFragmentTab instance, EducatorProfileEvents educatorProfileEvents) {
        instance.educatorProfileEvents = educatorProfileEvents;
    }
}
