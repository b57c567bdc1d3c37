/*
 * Wires the notes data layer for Dagger. ClientProvider feeds NotesClient and NoteDetailClient,
 * whose service properties back NotesRepository and NoteDetailRepository. NotesRepository and a
 * feedback repository built on FeedbackService are combined into NotesApiImpl, which is exposed as
 * NotesApi. Analytics and composable classes are bound to their interfaces. No method carries a
 * scope annotation, so Dagger calls each provider on every request and instances are not shared.
 */
package com.quadator.notes.di

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.notes.api.NotesApi
import com.quadator.notes.api.NotesComposable
import com.quadator.notes.api.NotesEventInterface
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.implementation.NotesComposableImplementation
import com.quadator.notes.notepdp.analytics.NotePdpEvents
import com.quadator.notes.notepdp.analytics.NotesPdpEventsInterface
import com.quadator.notes.notepdp.repo.NoteDetailClient
import com.quadator.notes.notepdp.repo.NoteDetailRepository
import com.quadator.notes.notepdp.repo.NoteDetailService
import com.quadator.notes.repo.NotesApiImpl
import com.quadator.notes.repo.NotesClient
import com.quadator.notes.repo.NotesFeedbackRepository
import com.quadator.notes.repo.NotesRepository
import com.quadator.notes.repo.NotesService
import dagger.Module
import dagger.Provides

@Module
class NotesRepositoryModule {

    @Provides
    fun providesNotesRepository(notesService: NotesService) = NotesRepository(notesService)

    @Provides
    fun providesNotesFeedbackRepository(feedbackService: FeedbackService) = NotesFeedbackRepository(feedbackService)

    /**
     * A new NotesClient is built on every call, and only its notesService is kept.
     */
    @Provides
    fun providesNotesService(clientProvider: ClientProvider): NotesService {
        return NotesClient(clientProvider).notesService
    }

    @Provides
    fun providesNotesApi(notesRepository: NotesRepository, notesFeedbackRepository: NotesFeedbackRepository): NotesApi {
        return NotesApiImpl(notesRepository, notesFeedbackRepository)
    }

    /**
     * Dagger must be able to supply CmsService and RemoteCacheProviderInterface for this binding
     * to resolve.
     */
    @Provides
    fun providesNoteDetailRepository(service: NoteDetailService, cmsService: CmsService, remoteCacheProvider: RemoteCacheProviderInterface) = NoteDetailRepository(service, cmsService, remoteCacheProvider)

    @Provides
    fun providesNoteDetailService(clientProvider: ClientProvider): NoteDetailService {
        return NoteDetailClient(clientProvider).noteDetailService
    }

    @Provides
    fun provideNotesComposable(): NotesComposable = NotesComposableImplementation()

    /**
     * Returns the injected object unchanged, so Dagger must be able to build NotesEvents itself.
     * This method only exposes it under the NotesEventInterface type.
     */
    @Provides
    fun providesNotesEvents(notesEvents: NotesEvents): NotesEventInterface {
        return notesEvents
    }

    @Provides
    fun providesNotesPdpEvents(notesPdpEvents: NotePdpEvents): NotesPdpEventsInterface {
        return notesPdpEvents
    }
}
