/*
 * Declares the Retrofit call that fetches updated data for an entity given by an integer type and
 * an optional string, wrapped as NetworkResponse.
 */
package com.quadator.download.service

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.download.entity.DownloadSyncData
import retrofit2.http.GET
import retrofit2.http.Query

interface DownloadApiService {
    /**
     * A null entityString makes Retrofit leave that query parameter out.
     */
    @GET("/api/v1/uplus/entity/fetch-updated-data/")
    suspend fun fetchDownloadSync(
        @Query("entity_type") entityType: Int,
        @Query("entity_string") entityString: String?
    ): NetworkResponse<DownloadSyncData, ErrorResponse>
}
