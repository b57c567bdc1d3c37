/*
 * Wraps network services in repositories: NotesService feeds NotesRepository and FeedbackService
 * feeds NotesFeedbackRepository. Neither method carries a scope, so each injection site receives a
 * new repository instance.
 */
package com.quadator.notes.dagger

import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.apiServices.NotesService
import com.quadator.notes.data.NotesFeedbackRepository
import com.quadator.notes.data.NotesRepository
import dagger.Module
import dagger.Provides

@Module
class NotesRepositoryModule {

    @Provides
    fun providesNotesRepository(notesService: NotesService) = NotesRepository(notesService)

    @Provides
    fun providesNotesFeedbackRepository(feedbackService: FeedbackService) = 
        NotesFeedbackRepository(feedbackService)

}
