/*
 * Declares the authenticated GET calls for the saved section: a home summary, saved filters, the
 * language list, and five paged lists. All five paged lists hit the same get_entity endpoint and
 * differ only in their entity_type default and extra query parameters. Paths are relative, so they
 * are appended to the base URL's path. Empty keyword and filters defaults are still sent as empty
 * query parameters, because Retrofit omits only null values.
 */
package com.quadator.saved.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.LanguageItem
import com.quadator.saved.data.remote.SavedFilters
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.data.remote.SavedNotes
import com.quadator.saved.data.remote.SavedQuestions
import com.quadator.saved.data.remote.SavedSessions
import com.quadator.saved.data.remote.SavedTests

import retrofit2.http.GET
import retrofit2.http.Query

interface SavedService {

    @GET("v1/uplus/save/home/")
    suspend fun getSavedHome(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<SavedItemCount, ErrorResponse>

    /**
     * entity_type defaults to 1 and comes first, so callers must use named arguments to keep that
     * default.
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
     * Same request shape as getSavedSessions, with entity_type defaulting to 4 and the response
     * decoded as SavedNotes.
     */
    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedNotes(
        @Query("entity_type") entityType: Int = 4,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String = "",
        @Query("filters") filters: String = ""
    ): NetworkResponse<SavedNotes, ErrorResponse>



    @GET("v1/uplus/save/filters/")
    suspend fun fetchSavedFilters(
        @Query("goal_uid") goalUid: String,
        @Query("entity_type") entityType: Int
    ): NetworkResponse<SavedFilters, ErrorResponse>

    /**
     * Parameter order differs from the other get_entity calls: entity_type, with a default of 2,
     * follows limit, and no filters parameter is sent.
     */
    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedTests(
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("entity_type") entityType: Int = 2,
        @Query("keyword") keyword: String = ""
    ): NetworkResponse<SavedTests, ErrorResponse>

    /**
     * Same request shape as getSavedSessions, with entity_type defaulting to 3.
     */
    @GET("v1/uplus/save/get_entity/")
    suspend fun getSavedQuestions(
        @Query("entity_type") entityType: Int = 3,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String = "",
        @Query("filters") filters: String = ""
    ): NetworkResponse<SavedQuestions, ErrorResponse>

    @GET("v1/constants/all_languages/")
    suspend fun fetchAllLanguages(): NetworkResponse<List<LanguageItem>, ErrorResponse>

    /**
     * Shares entity_type 4 and the SavedNotes response with getSavedNotes, but sends note_type,
     * defaulting to 10, in place of a keyword.
     */
    @GET("v1/uplus/save/get_entity/")
    suspend fun getScreenshots(
        @Query("entity_type") entityType: Int = 4,
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("note_type") noteType: Int = 10,
        @Query("filters") filters: String = ""
    ): NetworkResponse<SavedNotes, ErrorResponse>
}
