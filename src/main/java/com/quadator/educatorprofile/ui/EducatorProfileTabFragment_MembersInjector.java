/*
 * Gives an EducatorProfileTabFragment six dependencies: its tab view model, the
 * EducatorProfileViewModel, an EducatorProfileTabAdapter, a NavigationInterface, an
 * EducatorProfileEvents object and FreeLearnerPlannerUtils. The constructor stores nine providers,
 * and each of the six static setters assigns one given value to one fragment field. The setters
 * touch separate fields and share no state, so their order does not matter and any one can be
 * called on its own.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.event.EducatorProfileEvents;
import com.quadator.educatorprofile.viewmodel.EducatorProfileTabViewModel;
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel;
import com.quadator.planner.api.FreeLearnerPlannerUtils;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorProfileTabFragment_MembersInjector {
    /**
     * This provider and the next two match the first three of every other injector in this
     * package, and none of them has a setter here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorProfileTabViewModel> viewModelProvider;
    private final Provider<EducatorProfileViewModel> mainViewModelProvider;
    private final Provider<EducatorProfileTabAdapter> tabAdapterProvider;
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<EducatorProfileEvents> educatorProfileEventsProvider;
    private final Provider<FreeLearnerPlannerUtils> freeLearnerPlannerUtilsProvider;

    /**
     * The arguments are positional, and each of the nine types is different. A misordered call
     * therefore fails at compile time instead of silently misplacing a provider.
     */
    public EducatorProfileTabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorProfileTabViewModel> viewModelProvider, Provider<EducatorProfileViewModel> mainViewModelProvider, Provider<EducatorProfileTabAdapter> tabAdapterProvider, Provider<NavigationInterface> navigationProvider, Provider<EducatorProfileEvents> educatorProfileEventsProvider, Provider<FreeLearnerPlannerUtils> freeLearnerPlannerUtilsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.tabAdapterProvider = tabAdapterProvider;
        this.navigationProvider = navigationProvider;
        this.educatorProfileEventsProvider = educatorProfileEventsProvider;
        this.freeLearnerPlannerUtilsProvider = freeLearnerPlannerUtilsProvider;
    }

    /**
     * Writes the tab's own view model. This is a different field from mainViewModel, which is set
     * below, and both fields exist on the fragment at once.
     */
    public static void injectViewModel(EducatorProfileTabFragment instance, EducatorProfileTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectMainViewModel(EducatorProfileTabFragment instance, EducatorProfileViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    /**
     * EducatorProfileTabAdapter is in this same package, so it needs no import. The adapter is
     * assigned by reference.
     */
    public static void injectTabAdapter(EducatorProfileTabFragment instance, EducatorProfileTabAdapter tabAdapter) {
        instance.tabAdapter = tabAdapter;
    }

    public static void injectNavigation(EducatorProfileTabFragment instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * Stores the EducatorProfileEvents value as given. Calling this again replaces the earlier
     * object.
     */
    public static void injectEducatorProfileEvents(EducatorProfileTabFragment instance, EducatorProfileEvents educatorProfileEvents) {
        instance.educatorProfileEvents = educatorProfileEvents;
    }

    /**
     * Stores the FreeLearnerPlannerUtils value, from the planner api package, with no null check.
     */
    public static void injectFreeLearnerPlannerUtils(EducatorProfileTabFragment instance, FreeLearnerPlannerUtils freeLearnerPlannerUtils) {
        instance.freeLearnerPlannerUtils = freeLearnerPlannerUtils;
    }
}
