/*
 * Implements NotesApi by passing each call straight to one of two repositories, with no change to
 * the arguments or results.
 */
package com.quadator.notes.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.api.NotesApi
import com.quadator.notes.api.data.remote.Note
import io.reactivex.Single

class NotesApiImpl constructor(
    private val notesRepository: NotesRepository,
    private val notesFeedbackRepository: NotesFeedbackRepository,
) : NotesApi {
    /**
     * notesType is not passed here, so the repository's default "pdf" is used.
     */
    override suspend fun getNotes(
        topologyUid: String,
        feed: String?
    ): NetworkResponse<List<Note>, ErrorResponse> = notesRepository.getNotes(topologyUid, feed)

    /**
     * Returns an Rx Single, not a suspend call, so nothing happens until the caller subscribes.
     */
    override fun getLatestFeedback(notesLinkId: Long): Single<NotesFeedbackModel> = notesFeedbackRepository.getLatestFeedback(notesLinkId)
}
