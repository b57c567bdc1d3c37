/*
 * Retrofit definitions for the notes endpoints. Each call wraps either the parsed body or an
 * ErrorResponse in a NetworkResponse. Relative paths resolve against the base URL set in
 * NotesClient.
 */
package com.quadator.notes.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.api.data.remote.Note
import com.quadator.notes.data.remote.NoteTopicGroup
import com.quadator.notes.data.remote.NoteTopicResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotesService {
    /**
     * This path has no "api/" prefix, unlike most of the others.
     */
    @GET("v1/topology/child/list/")
    suspend fun getTopicList(@Query("goal_uid") eventId: String, @Query("hide_empty_notes_tg") hideEmptyNotesTg: Boolean): NetworkResponse<List<NoteTopicGroup>, ErrorResponse>

    @GET("api/v1/topology/child/notes/")
    suspend fun getConceptList(@Query("topology_uid") conceptUid: String, @Query("notes_type") notesType: String? = "epub"): NetworkResponse<NoteTopicResponse, ErrorResponse>

    @GET("api/v1/topology/notes/")
    suspend fun getNotes(@Query("topology_uid") conceptUid: String, @Query("feed") feedList: String?, @Query("notes_type") notesType: String?): NetworkResponse<List<Note>, ErrorResponse>

    /**
     * The caller's topology uid is sent under the note_id key.
     */
    @GET("api/v1/topology/child/note/")
    suspend fun getNotesSignedUrl(@Query("note_id") noteId: String): NetworkResponse<Note, ErrorResponse>

    @POST("v1/users/entity/ack/")
    suspend fun onboardNotes(@Body body: Map<String, @JvmSuppressWildcards Any>): NetworkResponse<Any, ErrorResponse>
}
