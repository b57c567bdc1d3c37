/*
 * Assembles a NotesApi from a NotesRepository and a NotesFeedbackRepository through
 * NotesRepositoryModule.providesNotesApi. create and the constructor only capture the module and
 * both providers. get resolves the two repositories when it is called and forwards them to the
 * static providesNotesApi. That static method works without a factory instance when both
 * repositories are already at hand, and it throws if the module yields null.
 */
package com.quadator.notes.di;

import com.quadator.notes.api.NotesApi;
import com.quadator.notes.repo.NotesFeedbackRepository;
import com.quadator.notes.repo.NotesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryModule_ProvidesNotesApiFactory implements Factory<NotesApi> {

    private final NotesRepositoryModule module;
    private final javax.inject.Provider<NotesRepository> notesRepositoryProvider;
    private final javax.inject.Provider<NotesFeedbackRepository> notesFeedbackRepositoryProvider;

    public NotesRepositoryModule_ProvidesNotesApiFactory(
        NotesRepositoryModule module,
        javax.inject.Provider<NotesRepository> notesRepositoryProvider,
        javax.inject.Provider<NotesFeedbackRepository> notesFeedbackRepositoryProvider
    ) {
        this.module = module;
        this.notesRepositoryProvider = notesRepositoryProvider;
        this.notesFeedbackRepositoryProvider = notesFeedbackRepositoryProvider;
    }

    public static NotesRepositoryModule_ProvidesNotesApiFactory create(
        NotesRepositoryModule module,
        javax.inject.Provider<NotesRepository> notesRepositoryProvider,
        javax.inject.Provider<NotesFeedbackRepository> notesFeedbackRepositoryProvider
    ) {
        return new NotesRepositoryModule_ProvidesNotesApiFactory(module, notesRepositoryProvider, notesFeedbackRepositoryProvider);
    }

    @Override
    public NotesApi get() {
        // The notes repository provider is called before the feedback one. If either provider
        // throws, the module method is never reached.
        return providesNotesApi(module, notesRepositoryProvider.get(), notesFeedbackRepositoryProvider.get());
    }

    public static NotesApi providesNotesApi(NotesRepositoryModule module, NotesRepository notesRepository, NotesFeedbackRepository notesFeedbackRepository) {
        // A null NotesApi from the module raises a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(module.providesNotesApi(notesRepository, notesFeedbackRepository));
    }
}
