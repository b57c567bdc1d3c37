/*
 * Exposes NotesEvents under the NotesEventInterface type by passing it through
 * NotesRepositoryModule.providesNotesEvents. The class implements the raw javax.inject Provider
 * and has no static create method, so it is built through its constructor. get resolves
 * NotesEvents at call time, and the static helper throws if the module returns null.
 */
package com.quadator.notes.di;

import com.quadator.notes.api.NotesEventInterface;
import com.quadator.notes.events.NotesEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesEventsFactory implements Provider {

    private final NotesRepositoryModule module;
    private final javax.inject.Provider<NotesEvents> notesEventsProvider;

    public NotesRepositoryModule_ProvidesNotesEventsFactory(NotesRepositoryModule module, javax.inject.Provider<NotesEvents> notesEventsProvider) {

        this.module = module;
        this.notesEventsProvider = notesEventsProvider;
    }

    @Override
    public NotesEventInterface get() {
        return providesNotesEvents(module, notesEventsProvider.get());
    }

    public static NotesEventInterface providesNotesEvents(NotesRepositoryModule module, NotesEvents notesEvents) {
        return Preconditions.checkNotNullFromProvides(module.providesNotesEvents(notesEvents));
    }
}
