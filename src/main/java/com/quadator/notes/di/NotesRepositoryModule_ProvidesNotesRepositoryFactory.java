/*
 * Creates a NotesRepository from a NotesService using
 * NotesRepositoryModule.providesNotesRepository. The object holds only the module and a
 * NotesService provider. get fetches the service at call time, and the static
 * providesNotesRepository forwards it to the module, throwing if the module hands back null.
 * create is equivalent to calling the constructor.
 */
package com.quadator.notes.di;

import dagger.internal.Factory;
import com.quadator.notes.repo.NotesRepository;
import com.quadator.notes.repo.NotesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesRepositoryFactory implements Factory<NotesRepository> {

    private final NotesRepositoryModule module;
    private final javax.inject.Provider<NotesService> notesServiceProvider;

    public NotesRepositoryModule_ProvidesNotesRepositoryFactory(NotesRepositoryModule module, javax.inject.Provider<NotesService> notesServiceProvider) {

        this.module = module;
        this.notesServiceProvider = notesServiceProvider;
    }

    @Override
    public NotesRepository get() {
        // The service is resolved here rather than at construction, so a failure while building it
        // shows up on get.
        return providesNotesRepository(module, notesServiceProvider.get());
    }

    public static NotesRepository providesNotesRepository(NotesRepositoryModule module, NotesService notesService) {
        return Preconditions.checkNotNullFromProvides(module.providesNotesRepository(notesService));
    }

    public static NotesRepositoryModule_ProvidesNotesRepositoryFactory create(NotesRepositoryModule module, javax.inject.Provider<NotesService> notesServiceProvider) {
      return new NotesRepositoryModule_ProvidesNotesRepositoryFactory(module, notesServiceProvider);
    }
}
