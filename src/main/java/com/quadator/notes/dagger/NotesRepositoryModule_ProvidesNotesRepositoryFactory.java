/*
 * Turns a NotesService into a NotesRepository through
 * NotesRepositoryModule.providesNotesRepository, in the same shape as the feedback factory. get()
 * pulls the service from its provider and calls the static method, which throws if the module
 * returns null.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.networkingModule.apiServices.NotesService;
import com.quadator.notes.data.NotesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesRepositoryFactory implements Factory<NotesRepository> {
  private final NotesRepositoryModule module;

  private final Provider<NotesService> notesServiceProvider;

  public NotesRepositoryModule_ProvidesNotesRepositoryFactory(NotesRepositoryModule module,
      Provider<NotesService> notesServiceProvider) {
    this.module = module;
    this.notesServiceProvider = notesServiceProvider;
  }

  @Override
  public NotesRepository get() {
    // No result is cached, so every get() fetches a service and calls the module again.
    return providesNotesRepository(module, notesServiceProvider.get());
  }

  public static NotesRepositoryModule_ProvidesNotesRepositoryFactory create(NotesRepositoryModule module,
      Provider<NotesService> notesServiceProvider) {
    return new NotesRepositoryModule_ProvidesNotesRepositoryFactory(module, notesServiceProvider);
  }

  public static NotesRepository providesNotesRepository(NotesRepositoryModule instance,
      NotesService notesService) {
    NotesRepository repository = instance.providesNotesRepository(notesService);
    // Checks the module's result, so a null becomes a NullPointerException with this message
    // instead of reaching the caller.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
