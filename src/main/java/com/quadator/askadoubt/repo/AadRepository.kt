/*
 * Forwards backend calls for catalogues, doubts, feedback, classes, handouts and curated
 * questions. Each suspend method passes its arguments to AadService, or to HandoutsService for
 * handouts, and returns that service's NetworkResponse unchanged. The class itself holds no state
 * beyond the two service references. A few methods adapt arguments on the way by renaming,
 * reordering, fixing or defaulting them. The two non-suspend methods build paging data-source
 * factories that share the same AadService.
 */
package com.quadator.askadoubt.repo

import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.CatalogueWatchRequest
import com.quadator.askadoubt.model.LanguageUpdate
import com.quadator.askadoubt.model.cataloguefilter.CatalogueFilterResponse
import com.quadator.askadoubt.model.classdoubts.ClassDoubtsResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.askadoubt.model.classdoubts.ClassSubmitFeedbackRequest
import com.quadator.askadoubt.model.classdoubts.HandoutsResponse
import com.quadator.askadoubt.model.curateddoubts.BookMetaResponse
import com.quadator.askadoubt.model.curateddoubts.CuratedEntity
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtToEducatorRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.model.doubtfilter.MyDoubtFilter
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.doubtsolution.SolutionWatch
import com.quadator.askadoubt.paging.ClassDoubtsDataSourceFactory
import com.quadator.askadoubt.paging.MyDoubtsDataSourceFactory
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.repository.HandoutsService
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class AadRepository @Inject constructor(
    private val service: AadService,
    private val handoutsService: HandoutsService
) {
    suspend fun fetchCatalogueFilters(goalUid: String, language: String): NetworkResponse<CatalogueFilterResponse, ErrorResponse>{
        return service.fetchCatalogueFilters(goalUid, language)
    }

    /**
     * The names change on the way to the service: take becomes limit and sectionTypes becomes
     * contentType, while goalUid and offset pass unchanged.
     */
    suspend fun fetchCatalogue(
        goalUid: String,
        offset: Int,
        take: Int,
        sectionTypes: Int,
    ): NetworkResponse<Catalogue, ErrorResponse>{
        // The catalogue is always requested for all subjects, unlike fetchCatalogueFilters,
        // which passes the caller's language.
        return service.fetchCatalogue(
            goalUid = goalUid,
            offset = offset,
            limit = take,
            contentType = sectionTypes,
            subjectId ="" )
    }

    /**
     * The star-projected success type leaves the body untyped, so callers can read a success body
     * only as Any? and can inspect only the outcome or the ErrorResponse.
     */
    suspend fun updateBrowseWatchFlag(catalogueWatchRequest: CatalogueWatchRequest)
    : NetworkResponse<*, ErrorResponse>
    {
        return service.updateBrowseWatchFlag(catalogueWatchRequest)
    }

    /**
     * Builds a fresh factory on every call and hands it this repository's AadService with the
     * three filters, so a changed goal, subject or state needs a new call. Being non-suspend, it
     * only constructs the factory.
     */
    fun getMyDoubtsDataSourceFactory(
        goalUid: String,
        subject: String,
        state: String,
    ): MyDoubtsDataSourceFactory {
        return MyDoubtsDataSourceFactory(
            service,
            goalUid,
            subject,
            state
        )
    }

    suspend fun fetchMyDoubtsFilters(
        goalUid: String,
        courseUid: String,
    ): NetworkResponse<MyDoubtFilter, ErrorResponse> {
        return service.fetchMyDoubtsFilters(goalUid, courseUid)
    }

    suspend fun fetchDoubtsConfig(
        goalId: String,
        isSingleDoubt: Boolean,
    ): NetworkResponse<DoubtsConfig, ErrorResponse> {
        return service.fetchDoubtsConfig(goalId, isSingleDoubt)
    }

    /**
     * Both type parameters are SubmitDoubtResponse, so a failed submission is read with the same
     * model as a successful one.
     */
    suspend fun submitDoubt(
        doubtInputModel: SubmitDoubtRequest
    ): NetworkResponse<SubmitDoubtResponse, SubmitDoubtResponse> {
        return service.submitDoubt(doubtInputModel)
    }

    /**
     * Like submitDoubt, this method uses UpdateDoubtResponse for both the success and the error
     * body.
     */
    suspend fun updateDoubt(
        updateDoubtRequest: UpdateDoubtRequest
    ): NetworkResponse<UpdateDoubtResponse, UpdateDoubtResponse> {
        return service.updateDoubt(updateDoubtRequest)
    }

    suspend fun fetchDoubtSolution(
        isFromDrawer: Boolean,
        goalUid: String,
        doubtUid: String,
        fromNotification: Boolean,
    ): NetworkResponse<DoubtSolution, ErrorResponse> {
        // The fifth argument is fixed to true here, so callers of this repository cannot vary it;
        // the other four pass in their declared order.
        return service.fetchDoubtSolution(
            isFromDrawer,
            goalUid,
            doubtUid,
            fromNotification,
        true)
    }

    suspend fun fetchDoubtFeedbackChoices(
        goalId: String
    ): NetworkResponse<DoubtFeedbackOptions, ErrorResponse> {
        return service.fetchDoubtFeedbackChoices(goalId)
    }

    suspend fun submitDoubtFeedback(
        feedbackPostModel: DoubtFeedbackSubmitModel
    ): NetworkResponse<Any, ErrorResponse> {
        return service.submitDoubtFeedback(feedbackPostModel)
    }

    suspend fun submitDoubtToEducator(
        escalateSolutionPostModel: SubmitDoubtToEducatorRequest
    ): NetworkResponse<Any, ErrorResponse> {
        return service.submitDoubtToEducator(escalateSolutionPostModel)
    }

    /**
     * Shares updateBrowseWatchFlag's untyped success body, but it sends a SolutionWatch instead of
     * a CatalogueWatchRequest.
     */
    suspend fun updateWatchFlag(
        solutionWatch: SolutionWatch
    ) : NetworkResponse<*, ErrorResponse> {
        return service.updateWatchFlag(solutionWatch)
    }

    /**
     * Like getMyDoubtsDataSourceFactory, this is not a suspend function. Each call returns a new
     * ClassDoubtsDataSourceFactory that shares the same AadService.
     */
    fun fetchClassDoubtsDataSourceFactory(
        sourceUid: String,
        sourceType: String,
    ): ClassDoubtsDataSourceFactory {
        return ClassDoubtsDataSourceFactory(
            service,
            sourceUid,
            sourceType
        )
    }

    suspend fun fetchClassFeedbackList(
        goalId: String,
        courseId: String
    ): NetworkResponse<ClassFeedbackResponse, ErrorResponse> {
        return service.fetchClassFeedbackList(goalId, courseId)
    }

    suspend fun submitClassFeedback(
        goalId: String,
        postModel: ClassSubmitFeedbackRequest
    ): NetworkResponse<ClassDoubtsResponse, ErrorResponse> {
        return service.submitClassFeedback(goalId, postModel)
    }

    /**
     * A null questionId is forwarded as is, unlike educatorUid in the batch recommendation call,
     * which is normalised first.
     */
    suspend fun fetchFeedbackCarDetails(
        questionId: String?
    ): NetworkResponse<ClassFeedbackDetailResponse, ErrorResponse> {
        return service.fetchFeedbackCarDetails(questionId)
    }

    /**
     * Both type parameters are ErrorResponse, so the success body is read with the error model as
     * well.
     */
    suspend fun updateLanguage(
        languageUpdate: LanguageUpdate
    ): NetworkResponse<ErrorResponse, ErrorResponse> {
        return service.updateLanguage(languageUpdate)
    }

    suspend fun fetchBatchRecommendationDataForFloatingDialog(
        goalUid: String,
        educatorUid : String?,
        heroBatchText: String,
        addBookmarkInfo : Boolean
    ): NetworkResponse<HeroBatchDialogResponse, ErrorResponse> {
        // orEmpty turns a null educatorUid into an empty string, so the service always receives a
        // non-null String.
        return service.fetchBatchRecommendationDataForFloatingDialog(
            goalUid,
            educatorUid.orEmpty(),
            heroBatchText,
            addBookmarkInfo)
    }

    /**
     * limit and offset are Strings here, unlike the Int paging arguments elsewhere, and they go to
     * HandoutsService in the same order they arrive.
     */
    suspend fun fetchBatchHandouts(topic:String, startDate:String, userBatchUid:String,
                             limit:String, offset:String) : NetworkResponse<HandoutsResponse, ErrorResponse> {
        return handoutsService.fetchHandouts(topic, startDate, userBatchUid, limit, offset)
    }

    suspend fun getCuratedDoubtsScreenMetaData(
        goalUid: String
    ): NetworkResponse<BookMetaResponse, ErrorResponse> {
        return service.fetchCuratedDoubtsScreenMetaData(goalUid)
    }

    /**
     * For example, limit 20 and offset 40 reach the service as (goalUid, topicUid, 40, 20).
     */
    suspend fun fetchCuratedQuestions(
        goalUid: String,
        topicUid: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<CuratedEntity, ErrorResponse> {
        // The service takes offset before limit
        return service.fetchCuratedQuestions(goalUid, topicUid, offset, limit)
    }

    /**
     * All four arguments, including both flags, pass straight through, so any defaulting for them
     * rests with the caller.
     */
    suspend fun fetchRecommendedClasses(
        classId: String,
        isFiveminSV: Boolean,
        goalUid: String,
        isVerticalScroll: Boolean
    ): NetworkResponse<RecommendedCourseData, ErrorResponse> {
        return service.fetchRecommendedClasses(
            classId,
            isFiveminSV,
            goalUid,
            isVerticalScroll
        )
    }
}
