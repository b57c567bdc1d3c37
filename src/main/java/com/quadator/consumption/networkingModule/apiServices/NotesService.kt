/*
 * Declares Retrofit calls that walk the note topology: topic groups for a goal, concepts under a
 * topology uid, and the notes for a topology uid.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.notesModel.Note
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicGroup
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NotesService {

    /**
     * hideTopicGroup is sent as hide_empty_notes_tg=true or false, and both later calls take a
     * topology_uid query instead of a goal.
     */
    @GET("v1/topology/child/list/")
    suspend fun getTopicList(
        @Query("goal_uid") goalUid: String,
        @Query("hide_empty_notes_tg") hideTopicGroup: Boolean
    ): NetworkResponse<List<NoteTopicGroup>, ErrorResponse>

    @GET("v1/topology/child/notes/")
    suspend fun getConceptList(
        @Query("topology_uid") topologyUid: String
    ): NetworkResponse<NoteTopicResponse, ErrorResponse>

    @GET("v1/topology/notes/")
    suspend fun getNotes(
        @Query("topology_uid") topologyUid: String
    ): NetworkResponse<List<Note>, ErrorResponse>
}
