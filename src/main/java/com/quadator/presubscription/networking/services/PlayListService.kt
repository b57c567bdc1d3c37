/*
 * Declares two curated-content calls for one educator, a header fetch and a paged lesson fetch;
 * neither path starts with a slash, so both resolve under the base URL's path.
 */
package com.quadator.presubscription.networking.services

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.data.playlist.PlayListHeaderResponse
import com.quadator.presubscription.data.playlist.PlayListLessonResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlayListService {
    @GET("v1/curated_content/{educator_uid}/content-header")
    suspend fun fetchPlayListHeaderDetails(
        @Path("educator_uid") educatorId: String,
    ) : NetworkResponse<PlayListHeaderResponse, ErrorResponse>

    /**
     * The educator uid fills the path segment, and limit and offset are sent unchanged, e.g. limit
     * 20 and offset 40 become ?limit=20&offset=40.
     */
    @GET("v1/curated_content/{educator_uid}/content-details")
    suspend fun fetchPlayListLessonDetails(
        @Path("educator_uid") educatorId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ) : NetworkResponse<PlayListLessonResponse, ErrorResponse>
}
