/*
 * Gathers the saved-items calls from four services behind one class. Counts, filters, languages
 * and paged sessions and tests go to SavedService, bookmark removal goes to PlannerApi, question
 * error feedback goes to FeedbackService, and live class note items go to LiveClassNotesService.
 * Suspend methods return the service's NetworkResponse unchanged, and the factory methods build a
 * new factory per call from SavedService and the given arguments.
 */
package com.quadator.saved.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackModel
import com.quadator.consumption.entitiesModule.notesModel.NotesFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.data.remote.BookmarkNetworkResponse
import com.quadator.saved.data.remote.LanguageItem
import com.quadator.saved.data.remote.SavedFilters
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.data.remote.SavedSessions
import com.quadator.saved.data.remote.SavedTests
import com.quadator.saved.data.remote.notebook.NoteItemFetchResponse
import com.quadator.saved.epoxy.datasource.SavedQuestionsDataSourceFactory
import com.quadator.saved.notebook.datasource.SavedNotesDataSourceFactory
import com.quadator.saved.notebook.datasource.ScreenshotsDataSourceFactory

class SavedRepository(
    private val savedService: SavedService,
    private val plannerApi: PlannerApi,
    private val feedbackService: FeedbackService,
    private val liveClassNotesService: LiveClassNotesService
) {

    suspend fun getSavedHome(
        goalUid: String
    ): NetworkResponse<SavedItemCount, ErrorResponse> = savedService.getSavedHome(goalUid)

    /**
     * A new factory is built on every call, so paging state lives in the returned instance rather
     * than in the repository.
     */
    fun getSavedNotesDataSourceFactory(
        goalUid: String,
        filters: String
    ) = SavedNotesDataSourceFactory(
        service = savedService,
        goalUid = goalUid,
        filters = filters
    )

    suspend fun getSavedSessionPagingData(
        goalUid: String,
        filters: String,
        keyWord: String,
        offset: Int,
        limit: Int): NetworkResponse<SavedSessions, ErrorResponse> {
        // Named arguments are needed because entityType comes before goalUid in the service
        // signature and keeps its default of 1 here.
        return savedService.getSavedSessions(
            goalUid = goalUid,
            filters = filters,
            offset = offset,
            limit = limit,
            keyword = keyWord
        )
    }

    /**
     * bookMarkType defaults to 1 and is passed first by position, uid second.
     */
    suspend fun removeBookmark(uid: String, bookMarkType: Int = 1): NetworkResponse<BookmarkNetworkResponse, ErrorResponse> = plannerApi.removeBookmark(bookMarkType, uid)


    /**
     * entityType is forwarded as given, so filters can be requested for any saved entity type
     * instead of one type per method.
     */
    suspend fun fetchSavedFilters(
        goalUid: String,
        entityType: Int
    ): NetworkResponse<SavedFilters, ErrorResponse> = savedService.fetchSavedFilters(
        goalUid = goalUid,
        entityType = entityType
    )

    suspend fun getSavedTestData(
        goalUid: String,
        keyword: String,
        offset: Int,
        limit: Int,
    ): NetworkResponse<SavedTests, ErrorResponse> {
        // Named arguments leave entity_type at its default of 2 and send the keyword explicitly;
        // tests take no filters.
        return savedService.getSavedTests(
            goalUid = goalUid,
            keyword = keyword,
            offset = offset,
            limit = limit
            )
    }

    /**
     * As with the notes factory, each call builds a new SavedQuestionsDataSourceFactory on the
     * shared SavedService.
     */
    fun getSavedQuestionDataSourceFactory(
        goalUid: String,
        filters: String
    ) = SavedQuestionsDataSourceFactory(
        service = savedService,
        goalUid = goalUid,
        filters = filters
    )

    suspend fun getQuestionError(): NetworkResponse<NotesFeedbackModel, ErrorResponse> = feedbackService.getQuestionError()

    suspend fun fetchAllLanguages(): NetworkResponse<List<LanguageItem>, ErrorResponse> = savedService.fetchAllLanguages()

    suspend fun saveQuestionError(saveError: NotesFeedbackSubmitModel): NetworkResponse<SuccessResponse, ErrorResponse> = feedbackService.saveQuestionError(saveError)

    /**
     * Takes only a goal uid, so the factory gets no filters; ScreenshotsViewModel passes an empty
     * uid when no goal is present.
     */
    fun getScreenshotsDataSourceFactory(
        goalUid: String
    ): ScreenshotsDataSourceFactory {
        return ScreenshotsDataSourceFactory(savedService, goalUid)
    }

    /**
     * Arguments are passed by position, so their order here must match the service method: uid,
     * page, pageSize, category, token.
     */
    suspend fun fetchLiveClassNotes(
        uid: String,
        page: Int,
        pageSize: Int,
        category:String,
        token: String
    ): NetworkResponse<NoteItemFetchResponse, ErrorResponse> = liveClassNotesService.fetchLiveClassNotes(uid, page, pageSize, category, token)
    /**
     * The body map is sent as the DELETE request body as given; its keys are not checked here.
     */
    suspend fun deleteLiveClassNote(
        uid: String,
        token: String,
        body:Map<String, Any?>
    ): NetworkResponse<Any, ErrorResponse> = liveClassNotesService.deleteLiveClassNote(uid, token, body)
}
