/*
 * Fills the dependency fields of a SavedNotesFragment, with each static inject method writing one
 * field of a given fragment. The constructor keeps eight providers, one per role, but the inject
 * methods take ready objects rather than providers, so they can be called without an instance of
 * this class. Because these methods assign fragment fields from outside the fragment, those fields
 * cannot be private and must be reachable from this package.
 */
package com.quadator.saved.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.saved.SavedEvents;
import com.quadator.saved.epoxy.controller.SavedNotesController;
import com.quadator.saved.viewmodel.SavedNotesViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedNotesFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<SavedNotesController> controllerProvider;
    private final Provider<SavedViewModel> savedViewModelProvider;
    private final Provider<SavedNotesViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<ColorUtils> colorUtilsProvider;
    private final Provider<SavedEvents> savedEventsProvider;

    /**
     * Each provider goes into the field of the same role with no null check. All eight parameters
     * are distinct Provider types, so passing two of them in the wrong order fails to compile
     * instead of silently swapping dependencies.
     */
    public SavedNotesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<SavedNotesController> controllerProvider, Provider<SavedViewModel> savedViewModelProvider, Provider<SavedNotesViewModel> viewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<ColorUtils> colorUtilsProvider, Provider<SavedEvents> savedEventsProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.controllerProvider = controllerProvider;
        this.savedViewModelProvider = savedViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.colorUtilsProvider = colorUtilsProvider;
        this.savedEventsProvider = savedEventsProvider;
    }

    /**
     * Each setter replaces whatever the field held, so a second call overwrites the first. A null
     * instance throws NullPointerException before anything is assigned.
     */
    public static void injectController(SavedNotesFragment instance, SavedNotesController controller) {
        instance.controller = controller;
    }

    /**
     * savedViewModel and viewModel are separate fields of different types, SavedViewModel and
     * SavedNotesViewModel, so the fragment holds both at once; calling the wrong setter will not
     * compile because the argument types differ.
     */
    public static void injectSavedViewModel(SavedNotesFragment instance, SavedViewModel savedViewModel) {
        instance.savedViewModel = savedViewModel;
    }

    public static void injectViewModel(SavedNotesFragment instance, SavedNotesViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigationInterface(SavedNotesFragment instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    public static void injectColorUtils(SavedNotesFragment instance, ColorUtils colorUtils) {
        instance.colorUtils = colorUtils;
    }

    public static void injectSavedEvents(SavedNotesFragment instance, SavedEvents savedEvents) {
        instance.savedEvents = savedEvents;
    }
}
