/*
 * Presents a NotePdpEvents as a NotesPdpEventsInterface by passing it through
 * NotesRepositoryModule.providesNotesPdpEvents. The module and the NotePdpEvents provider are
 * captured at construction. get resolves the events object and delegates to the static
 * providesNotesPdpEvents.
 */
package com.quadator.notes.di;

import com.quadator.notes.notepdp.analytics.NotePdpEvents;
import com.quadator.notes.notepdp.analytics.NotesPdpEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesPdpEventsFactory implements Factory<NotesPdpEventsInterface> {

    private final NotesRepositoryModule module;
    private final Provider<NotePdpEvents> notesPdpEventsProvider;

    public NotesRepositoryModule_ProvidesNotesPdpEventsFactory(NotesRepositoryModule module, Provider<NotePdpEvents> notesPdpEventsProvider) {

        this.module = module;
        this.notesPdpEventsProvider = notesPdpEventsProvider;
    }

    public static NotesRepositoryModule_ProvidesNotesPdpEventsFactory create(NotesRepositoryModule module, Provider<NotePdpEvents> notesPdpEventsProvider) {
        return new NotesRepositoryModule_ProvidesNotesPdpEventsFactory(module, notesPdpEventsProvider);
    }

    @Override
    public NotesPdpEventsInterface get() {
        return providesNotesPdpEvents(module, notesPdpEventsProvider.get());
    }

    public static NotesPdpEventsInterface providesNotesPdpEvents(NotesRepositoryModule module, NotePdpEvents notesPdpEvents) {
        // Throws a NullPointerException if the module returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(module.providesNotesPdpEvents(notesPdpEvents));
    }
}
