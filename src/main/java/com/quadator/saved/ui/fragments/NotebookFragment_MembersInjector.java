/*
 * Holds javax.inject providers for a NotebookFragment and offers static setters, each of which
 * writes one dependency straight into a field of a given fragment instance. The constructor only
 * stores the five providers in final fields. The setters take values that are already resolved,
 * need no injector instance and keep no state, so any caller in this package can fill a fragment's
 * fields in any order.
 */
package com.quadator.saved.ui.fragments;

import com.quadator.saved.SavedEvents;
import com.quadator.saved.notebook.viewmodel.ScreenshotsViewModel;
import com.quadator.saved.viewmodel.SavedViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotebookFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ScreenshotsViewModel> savedNotesViewModelProvider;
    private final Provider<SavedEvents> savedEventsProvider;
    private final Provider<SavedViewModel> savedViewModelProvider;
    private final Provider<ScreenshotsViewModel> screenshotsViewModelProvider;

    /**
     * The parameters arrive in a different order from the field declarations, with the screenshots
     * view model second and the saved-notes view model third. Both are
     * Provider<ScreenshotsViewModel>, so swapping these two arguments would still compile and
     * would silently cross the two fields.
     */
    public NotebookFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ScreenshotsViewModel> screenshotsViewModelProvider, Provider<ScreenshotsViewModel> savedNotesViewModelProvider, Provider<SavedViewModel> savedViewModelProvider, Provider<SavedEvents> savedEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.screenshotsViewModelProvider = screenshotsViewModelProvider;
        this.savedNotesViewModelProvider = savedNotesViewModelProvider;
        this.savedViewModelProvider = savedViewModelProvider;
        this.savedEventsProvider = savedEventsProvider;
    }

    /**
     * Writes the given reference as is, with no null check, and replaces whatever the field held;
     * the field must stay visible to this package for the assignment to compile.
     */
    public static void injectSavedNotesViewModel(NotebookFragment instance, ScreenshotsViewModel savedNotesViewModel) {
        instance.savedNotesViewModel = savedNotesViewModel;
    }

    public static void injectSavedEvents(NotebookFragment instance, SavedEvents savedEvents) {
        instance.savedEvents = savedEvents;
    }

    public static void injectSavedViewModel(NotebookFragment instance, SavedViewModel savedViewModel) {
        instance.savedViewModel = savedViewModel;
    }

    public static void injectScreenshotsViewModel(NotebookFragment instance, ScreenshotsViewModel screenshotsViewModel) {
        instance.screenshotsViewModel = screenshotsViewModel;
    }
}
