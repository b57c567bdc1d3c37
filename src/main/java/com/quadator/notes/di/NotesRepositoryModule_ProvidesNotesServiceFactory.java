/*
 * Supplies a NotesService built from a ClientProvider through
 * NotesRepositoryModule.providesNotesService. The module and the client provider are stored
 * unchanged. get pulls a client and delegates to the static providesNotesService, which throws an
 * exception when the module returns null.
 */
package com.quadator.notes.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.notes.repo.NotesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNotesServiceFactory implements Factory<NotesService> {

    private final NotesRepositoryModule module;
    private final javax.inject.Provider<ClientProvider> clientProvider;

    public NotesRepositoryModule_ProvidesNotesServiceFactory(NotesRepositoryModule module, javax.inject.Provider<ClientProvider> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public NotesService get() {
        // Nothing is cached here: each get call goes back to the module with whatever client the
        // provider returns.
        return providesNotesService(module, clientProvider.get());
    }

    public static NotesService providesNotesService(NotesRepositoryModule module, ClientProvider clientProvider) {
        return Preconditions.checkNotNullFromProvides(module.providesNotesService(clientProvider));
    }

    public static NotesRepositoryModule_ProvidesNotesServiceFactory create(NotesRepositoryModule module, javax.inject.Provider<ClientProvider> clientProvider) {
      return new NotesRepositoryModule_ProvidesNotesServiceFactory(module, clientProvider);
    }
}
