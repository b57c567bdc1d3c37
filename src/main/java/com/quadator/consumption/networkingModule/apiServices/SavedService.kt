/*
 * Declares Retrofit GETs for saved items: a per-goal count summary, paged lists of saved sessions,
 * tests, notes and questions, and the filters for one entity type. The four list methods share one
 * endpoint. They differ only in the default entity_type they send and the model the reply is
 * decoded into.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.saved.SavedCount
import com.quadator.consumption.entitiesModule.saved.SavedFilters
import com.quadator.consumption.entitiesModule.saved.SavedNotes
import com.quadator.consumption.entitiesModule.saved.SavedQuestions
import com.quadator.consumption.entitiesModule.saved.SavedTests
import com.quadator.consumption.entitiesModule.saved.session.SavedSessions
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SavedService {

    @GET("v1/uplus/save/home/")
    suspend fun getSavedHome(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SavedCount, ErrorResponse>

    /**
     * entity_type defaults to 1 here, 2 for tests, 4 for notes and 3 for questions. Overriding it
     * still decodes the reply as this method's model, so callers should leave it as is.
     */
    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedSessions(
        @Query("entity_type") entityType: Int = 1,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String = "",
        @Query("filters") filters: String = ""
    ): NetworkResponse<SavedSessions, ErrorResponse>

    /**
     * Tests take no filters parameter. keyword defaults to an empty string, so the parameter is
     * still sent, unlike a null query value, which Retrofit would omit.
     */
    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedTests(
        @Query("entity_type") entityType: Int = 2,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String = ""
    ): NetworkResponse<SavedTests, ErrorResponse>

    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedNotes(
        @Query("entity_type") entityType: Int = 4,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String = "",
        @Query("filters") filters: String = ""
    ): NetworkResponse<SavedNotes, ErrorResponse>

    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedQuestions(
        @Query("entity_type") entityType: Int = 3,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String = "",
        @Query("filters") filters: String = ""
    ): NetworkResponse<SavedQuestions, ErrorResponse>

    /**
     * entityType has no default here, so the caller chooses which entity's filters are returned.
     */
    @GET("v1/uplus/save/filters/")
    suspend fun fetchSavedFilters(
        @Query("goal_uid") goalUid: String,
        @Query("entity_type") entityType: Int
    ): NetworkResponse<SavedFilters, ErrorResponse>
}
