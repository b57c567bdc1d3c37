/*
 * Declares the notes network calls. Feedback lookup returns an RxJava Single. Note listing is a
 * suspend call whose NetworkResponse holds either a Note list or an ErrorResponse.
 */
package com.quadator.notes.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.api.data.remote.Note

import io.reactivex.Single

interface NotesApi {
    fun getLatestFeedback(noteId: Long): Single<NotesFeedbackModel>
    /**
     * topicUid is nullable, so notes can be requested by concept alone.
     */
    suspend fun getNotes(conceptUid: String, topicUid: String?): NetworkResponse<List<Note>, ErrorResponse>
}
