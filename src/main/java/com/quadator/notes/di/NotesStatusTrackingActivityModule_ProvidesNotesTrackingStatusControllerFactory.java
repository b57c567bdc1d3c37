/*
 * Builds a NotesTrackingStatusController through NotesStatusTrackingActivityModule, passing a
 * NotesTrackingStatusActivity as the listener argument. The class implements the raw javax.inject
 * Provider and offers no create method. get resolves the activity at call time, and the static
 * helper forwards it to the module.
 */
package com.quadator.notes.di;

import com.quadator.notes.epoxy.controller.NotesTrackingStatusController;
import com.quadator.notes.notepdp.ui.NotesTrackingStatusActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesStatusTrackingActivityModule_ProvidesNotesTrackingStatusControllerFactory implements Provider {

    private final NotesStatusTrackingActivityModule module;
    private final javax.inject.Provider<NotesTrackingStatusActivity> listenerProvider;

    public NotesStatusTrackingActivityModule_ProvidesNotesTrackingStatusControllerFactory(NotesStatusTrackingActivityModule module, javax.inject.Provider<NotesTrackingStatusActivity> listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public NotesTrackingStatusController get() {
        return providesNotesTrackingStatusController(module, listenerProvider.get());
    }

    public static NotesTrackingStatusController providesNotesTrackingStatusController(NotesStatusTrackingActivityModule module, NotesTrackingStatusActivity listener) {
        // Throws a NullPointerException instead of returning a null controller when the module
        // yields null.
        return Preconditions.checkNotNullFromProvides(module.providesNotesTrackingStatusController(listener));
    }
}
