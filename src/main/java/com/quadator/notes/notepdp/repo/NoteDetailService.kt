/*
 * Retrofit declaration of the three GET endpoints the repository calls, each wrapped in a
 * NetworkResponse typed with its body and ErrorResponse. Every endpoint carries the same reporting
 * header.
 */
package com.quadator.notes.notepdp.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface NoteDetailService {

    /**
     * Retrofit replaces the UID path segment with the argument, URL-encoding it by default.
     */
    @GET("/api/v1/store_combo/post_sub/{UID}/details/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getNoteDetailPostPurchase(
        @Path("UID") uid: String
    ): NetworkResponse<List<NoteDetailBlock>, ErrorResponse>

    @GET("/api/v1/store_combo/pre_sub/{UID}/details/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getNoteDetailPrePurchase(
        @Path("UID") uid: String
    ): NetworkResponse<List<NoteDetailBlock>, ErrorResponse>

    /**
     * All three query parameters are nullable, and Retrofit leaves out a query parameter whose
     * value is null, so a caller may omit any of them.
     */
    @GET("/api/v1/subscriptions/user/store_skus/")
    @Headers("bugsnag-api-reporting-enabled: enable")
    suspend fun getStoreSku(
        @Query("content_type_id") contentTypeId: Int?,
        @Query("object_uid") objectUid: String?,
        @Query("goal_uid") goalUid: String?,
    ): NetworkResponse<StoreSkuData, ErrorResponse>
}
