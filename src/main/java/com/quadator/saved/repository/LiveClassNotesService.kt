/*
 * Declares Retrofit calls that fetch and delete items of a live class note, both addressed by the
 * note uid in the path and both carrying the caller's Authorization header.
 */
package com.quadator.saved.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.notebook.NoteItemFetchResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveClassNotesService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path segments the base URL has.
     */
    @GET("/notes/note/{uid}/note_item/fetch")
    suspend fun fetchLiveClassNotes(
        @Path(value = "uid") uid: String,
        @Query(value = "page") page: Int,
        @Query(value = "page_size") pageSize: Int,
        @Query(value = "category") category:String,
        @Header(value = "Authorization") token: String
    ): NetworkResponse<NoteItemFetchResponse, ErrorResponse>

    @HTTP(method = "DELETE", path = "/notes/note/{uid}/note_item/delete", hasBody = true)
    suspend fun deleteLiveClassNote(
        @Path(value = "uid") uid: String,
        @Header(value = "Authorization") token: String,
        @Body body: @JvmSuppressWildcards Map<String, Any?>
    ): NetworkResponse<Any, ErrorResponse>
}
