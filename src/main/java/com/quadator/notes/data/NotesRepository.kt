/*
 * Passes notes catalogue requests straight through to NotesService as a three-level drill-down:
 * topic groups for a goal, then the concepts of a topic, then the notes of a concept. Each step is
 * keyed by a uid from the level above. Each call suspends and returns a NetworkResponse holding
 * either the data or an ErrorResponse.
 */
package com.quadator.notes.data

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.notesModel.Note
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicGroup
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicResponse
import com.quadator.consumption.networkingModule.apiServices.NotesService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class NotesRepository(private val notesService: NotesService) {
    /**
     * hideTopicGroup is passed on as given; this class does no filtering of its own.
     */
    suspend fun getTopicList(
        goalUid: String,
        hideTopicGroup: Boolean
    ): NetworkResponse<List<NoteTopicGroup>, ErrorResponse> {
        return notesService.getTopicList(goalUid, hideTopicGroup)
    }

    suspend fun getConceptList(
        topicUid: String
    ): NetworkResponse<NoteTopicResponse, ErrorResponse> {
        return notesService.getConceptList(topicUid)
    }

    suspend fun getNotes(
        conceptUid: String
    ): NetworkResponse<List<Note>, ErrorResponse> {
        return notesService.getNotes(conceptUid)
    }
}
