/*
 * Keeps ten Providers for SavedNotesFragment's dependencies and exposes seven static setters, each
 * writing one given value into the same-named field of a fragment. The setters receive finished
 * objects instead of pulling from the stored providers, so they work on any fragment instance a
 * caller already holds. Every setter touches a separate field, so their order does not matter and
 * a repeated call simply overwrites.
 */
package com.quadator.saved.notebook.ui.fragment;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedNotesController;
import com.quadator.saved.notebook.viewmodel.SavedNotesViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedNotesFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<SavedNotesController> controllerProvider;
    private final Provider<SavedViewModel> savedViewModelProvider;
    private final Provider<SavedNotesViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<SavedEvents> savedEventsProvider;
    private final Provider<Moshi> moshiProvider;
    /**
     * Three providers (android injector, user-trace analytics, Long-typed performance traces)
     * recur in every injector here; the other seven line up one-to-one with this class's setters.
     */
    private final Provider<PlannerNavigation> plannerNavigationProvider;

    /**
     * Only assigns fields in argument order; no provider is queried, so dependencies are not
     * created while the injector is built.
     */
    public SavedNotesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SavedNotesController> controllerProvider, Provider<SavedViewModel> savedViewModelProvider, Provider<SavedNotesViewModel> viewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<SavedEvents> savedEventsProvider, Provider<Moshi> moshiProvider, Provider<PlannerNavigation> plannerNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.savedViewModelProvider = savedViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.savedEventsProvider = savedEventsProvider;
        this.moshiProvider = moshiProvider;
        this.plannerNavigationProvider = plannerNavigationProvider;
    }

    /**
     * Direct field write, so the fragment's controller field must be visible to this package;
     * passing null leaves the fragment with no controller.
     */
    public static void injectController(SavedNotesFragment instance, SavedNotesController controller) {
        instance.controller = controller;
    }

    public static void injectSavedViewModel(SavedNotesFragment instance, SavedViewModel savedViewModel) {
        instance.savedViewModel = savedViewModel;
    }

    /**
     * viewModel and savedViewModel are separate fields of different types, so this setter and
     * injectSavedViewModel each need their own call.
     */
    public static void injectViewModel(SavedNotesFragment instance, SavedNotesViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigationInterface(SavedNotesFragment instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    public static void injectSavedEvents(SavedNotesFragment instance, SavedEvents savedEvents) {
        instance.savedEvents = savedEvents;
    }

    /**
     * No copy or check is made, so the fragment shares the very Moshi object the caller passes.
     */
    public static void injectMoshi(SavedNotesFragment instance, Moshi moshi) {
        instance.moshi = moshi;
    }

    public static void injectPlannerNavigation(SavedNotesFragment instance, PlannerNavigation plannerNavigation) {
        instance.plannerNavigation = plannerNavigation;
    }
}
