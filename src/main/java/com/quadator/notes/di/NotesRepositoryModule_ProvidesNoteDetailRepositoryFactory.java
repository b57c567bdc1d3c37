/*
 * Builds a NoteDetailRepository by handing a NoteDetailService, a CmsService and a
 * RemoteCacheProviderInterface to NotesRepositoryModule.providesNoteDetailRepository. The
 * constructor and create only store the module and the three providers, so no dependency is
 * fetched until get runs. get pulls one value from each provider and passes them to the static
 * providesNoteDetailRepository. Callers that already hold the three arguments can use that static
 * method directly. A null result from the module is never handed on to the caller.
 */
package com.quadator.notes.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.notes.notepdp.repo.NoteDetailRepository;
import com.quadator.notes.notepdp.repo.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesRepositoryModule_ProvidesNoteDetailRepositoryFactory implements Factory<NoteDetailRepository> {
    private final NotesRepositoryModule module;
    private final Provider<NoteDetailService> serviceProvider;
    private final Provider<CmsService> cmsServiceProvider;
    private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

    public NotesRepositoryModule_ProvidesNoteDetailRepositoryFactory(NotesRepositoryModule module, Provider<NoteDetailService> serviceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.cmsServiceProvider = cmsServiceProvider;
        this.remoteCacheProvider = remoteCacheProvider;
    }

    public static NotesRepositoryModule_ProvidesNoteDetailRepositoryFactory create(NotesRepositoryModule module, Provider<NoteDetailService> serviceProvider, Provider<CmsService> cmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
        return new NotesRepositoryModule_ProvidesNoteDetailRepositoryFactory(module, serviceProvider, cmsServiceProvider, remoteCacheProvider);
    }

    @Override
    public NoteDetailRepository get() {
        // Java evaluates arguments left to right, so the providers are asked in order: service,
        // then CMS, then remote cache. Whether each call yields a new or a shared instance is up
        // to those providers, not this class.
        return providesNoteDetailRepository(module, serviceProvider.get(), cmsServiceProvider.get(), remoteCacheProvider.get());
    }

    public static NoteDetailRepository providesNoteDetailRepository(NotesRepositoryModule module, NoteDetailService service, CmsService cmsService, RemoteCacheProviderInterface remoteCacheProvider) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get never returns a null repository.
        return Preconditions.checkNotNullFromProvides(module.providesNoteDetailRepository(service, cmsService, remoteCacheProvider));
    }
}
