/*
 * Passes feedback and error reads and saves through to FeedbackService with no changes.
 */
package com.quadator.notes.repo

import com.quadator.consumption.entitiesModule.notesModel.NotesErrorSubmitModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import io.reactivex.Single

class NotesFeedbackRepository(private val feedbackService: FeedbackService) {
    suspend fun getNotesFeedback(notesId: Long) = feedbackService.getNotesFeedback(notesId)

    /**
     * This is the only call here that is not a suspend function. It returns an Rx Single, as
     * NotesApiImpl requires.
     */
    fun getLatestFeedback(notesId: Long): Single<NotesFeedbackModel> {
        return feedbackService.getLatestFeedback(notesId)
    }

    suspend fun saveNotesFeedback(data: NotesFeedbackSubmitModel) = feedbackService.saveNotesFeedback(data)

    /**
     * The parameter is named as a link id, unlike the other getters, and goes to the service
     * unchanged.
     */
    suspend fun getNotesError(notesLinkId: Long) = feedbackService.getNotesError(notesLinkId)

    suspend fun saveNotesError(data: NotesErrorSubmitModel) = feedbackService.saveNotesError(data)
}
