/*
 * Data layer for saved items: suspend methods forward straight to SavedService, PlannerService or
 * FeedbackService and return their NetworkResponse unchanged. Factory methods build paging
 * data-source factories that share the same SavedService. No caching or state is kept between
 * calls, so each call reaches the service or creates a new factory.
 */
package com.quadator.saved.data

import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.saved.SavedCount
import com.quadator.consumption.entitiesModule.saved.SavedFilters
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.apiServices.PlannerService
import com.quadator.consumption.networkingModule.apiServices.SavedService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.epoxy.datasource.SavedNotesDataSourceFactory
import com.quadator.saved.epoxy.datasource.SavedQuestionsDataSourceFactory
import com.quadator.saved.epoxy.datasource.SavedSessionsDataSourceFactory
import com.quadator.saved.epoxy.datasource.SavedTestsDataSourceFactory

/**
 * The services arrive through the constructor; the repository only delegates to them and holds no
 * other state.
 */
class SavedRepository(
    private val savedService: SavedService,
    private val plannerService: PlannerService,
    private val feedbackService: FeedbackService
) {
    suspend fun getSavedHome(
        goalUid: String?
    ): NetworkResponse<SavedCount, ErrorResponse> = savedService.getSavedHome(
        goalUid
    )

    /**
     * Each call returns a fresh factory bound to these goal and filter values, so callers must
     * keep that instance to observe its LiveData.
     */
    fun getSavedNotesDataSourceFactory(goalUid: String, filters: String) = SavedNotesDataSourceFactory(savedService, goalUid, filters)

    fun getSavedSessionDataSourceFactory(goalUid: String, filters: String) = SavedSessionsDataSourceFactory(savedService, goalUid, filters)


    /**
     * The arguments reach the service in reversed order, entityType first and then objectId; the
     * default entityType of 1 applies when callers omit it.
     */
    suspend fun removeBookmark(objectId: String?, entityType: Int = 1): NetworkResponse<BookmarkNetworkResponse, ErrorResponse> =
        plannerService.removeBookmark(entityType, objectId)


    suspend fun fetchSavedFilters(goalUid: String?, entityType: Int): NetworkResponse<SavedFilters, ErrorResponse> = savedService.fetchSavedFilters(goalUid, entityType)

    /**
     * Unlike the other factories, the tests factory takes no filter string.
     */
    fun getSavedTestDataSourceFactory(goalUid: String) = SavedTestsDataSourceFactory(savedService, goalUid)

    fun getSavedQuestionDataSourceFactory(goalUid: String, filters: String) = SavedQuestionsDataSourceFactory(savedService, goalUid, filters)

    suspend fun getQuestionError(): NetworkResponse<NotesFeedbackModel, ErrorResponse> = feedbackService.getQuestionError()

    suspend fun saveQuestionError(submitModel: NotesFeedbackSubmitModel?): NetworkResponse<SuccessResponse, ErrorResponse> = feedbackService.saveQuestionError(submitModel)


}
