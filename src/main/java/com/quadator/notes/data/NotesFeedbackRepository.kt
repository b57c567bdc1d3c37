/*
 * Forwards note feedback and note error-report reads and writes to FeedbackService unchanged, with
 * no caching or mapping of results. The suspending calls return a NetworkResponse carrying either
 * the body or an ErrorResponse, so callers run them in a coroutine and branch on the outcome.
 * getLatestFeedback instead returns an RxJava Single, which does nothing until it is subscribed.
 */
package com.quadator.notes.data

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesErrorSubmitModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import io.reactivex.Single

class NotesFeedbackRepository(private val feedbackService: FeedbackService) {
    suspend fun getNotesFeedback(noteId: Long): NetworkResponse<NotesFeedbackModel, ErrorResponse> {
        return feedbackService.getNotesFeedback(noteId)
    }

    fun getLatestFeedback(noteId: Long): Single<NotesFeedbackModel> {
        return feedbackService.getLatestFeedback(noteId)
    }

    /**
     * Both save calls return the response body as an untyped map of string keys to nullable
     * values.
     */
    suspend fun saveNotesFeedback(notesFeedbackSubmitModel: NotesFeedbackSubmitModel): NetworkResponse<Map<String, Any?>, ErrorResponse> {
        return feedbackService.saveNotesFeedback(notesFeedbackSubmitModel)
    }

    /**
     * The error lookup uses NotesFeedbackModel as its body type, the same type as the feedback
     * lookup.
     */
    suspend fun getNotesError(noteId: Long): NetworkResponse<NotesFeedbackModel, ErrorResponse> {
        return feedbackService.getNotesError(noteId)
    }

    suspend fun saveNotesError(notesErrorSubmitModel: NotesErrorSubmitModel): NetworkResponse<Map<String, Any?>, ErrorResponse> {
        return feedbackService.saveNotesError(notesErrorSubmitModel)
    }
}
