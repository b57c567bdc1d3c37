/*
 * Supplies a NoteDetailService by passing a ClientProvider to
 * NotesRepositoryModule.providesNoteDetailService. An instance keeps only the module and a
 * provider for the client. get resolves the client at call time and routes it through the static
 * providesNoteDetailService, which throws if the module returns null.
 */
package com.quadator.notes.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.notes.notepdp.repo.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNoteDetailServiceFactory implements Factory<NoteDetailService> {

    private final NotesRepositoryModule module;
    private final javax.inject.Provider<ClientProvider> clientProvider;

    public NotesRepositoryModule_ProvidesNoteDetailServiceFactory(NotesRepositoryModule module, javax.inject.Provider<ClientProvider> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static NotesRepositoryModule_ProvidesNoteDetailServiceFactory create(NotesRepositoryModule module, javax.inject.Provider<ClientProvider> clientProvider) {
        return new NotesRepositoryModule_ProvidesNoteDetailServiceFactory(module, clientProvider);
    }

    @Override
    public NoteDetailService get() {
        // The client is fetched on every get call, and this object keeps no service of its own
        // between calls.
        return providesNoteDetailService(module, clientProvider.get());
    }

    public static NoteDetailService providesNoteDetailService(NotesRepositoryModule module, ClientProvider clientProvider) {
        return Preconditions.checkNotNullFromProvides(module.providesNoteDetailService(clientProvider));
    }
}
