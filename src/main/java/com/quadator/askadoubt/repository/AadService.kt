/*
 * Declares the suspend Retrofit calls for browsing catalogues and curated books, handling a
 * learner's doubts (config, submission, updates, solutions, filters, feedback, watch flags) and
 * class data such as class doubts, feedback and recommendations. AadClient builds the
 * implementation, and each call runs inside a coroutine and returns a NetworkResponse. Retrofit
 * resolves paths with a leading slash from the host root of the base URL, so any path segment in
 * that URL is dropped for them. It appends the others to the base URL's path.
 */
package com.quadator.askadoubt.repository

import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.CatalogueWatchRequest
import com.quadator.askadoubt.model.Entity
import com.quadator.askadoubt.model.LanguageUpdate
import com.quadator.askadoubt.model.cataloguefilter.CatalogueFilterResponse
import com.quadator.askadoubt.model.classdoubts.ClassDoubtsResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.askadoubt.model.classdoubts.ClassSubmitFeedbackRequest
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
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.heroBatchDialogModel.HeroBatchDialogResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AadService {

    /**
     * Every parameter is a non-null Kotlin type, so all five query values are always sent.
     * contentType goes out as type and subjectId as subject_id.
     */
    @GET("v1/catalogues/browse/all/")
    suspend fun fetchCatalogue(@Query("goal_uid") goalUid: String, @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("type") contentType: Int, @Query("subject_id") subjectId: String): NetworkResponse<Catalogue, ErrorResponse>

    /**
     * Lists the entities inside one catalogue, paged by offset and limit.
     */
    @GET("v1/catalogues/browse/entities")
    suspend fun fetchEntities(@Query("catalogue_uid") catalogueUid: String, @Query("offset") offset: Int, @Query("limit") limit: Int): NetworkResponse<Entity, ErrorResponse>

    /**
     * Takes an entity UID and returns the same Entity model that fetchEntities uses for a
     * catalogue.
     */
    @GET("v1/catalogues/browse/questions")
    suspend fun fetchQuestions(@Query("entity_uid") entityUid: String, @Query("offset") offset: Int, @Query("limit") limit: Int): NetworkResponse<Entity, ErrorResponse>

    /**
     * Loads the screen metadata for one curated book, keyed only by its UID.
     */
    @GET("v1/catalogues/browse/curated-book-meta/")
    suspend fun fetchCuratedDoubtsScreenMetaData(
        @Query("book_uid") bookUid: String
    ): NetworkResponse<BookMetaResponse, ErrorResponse>

    /**
     * Pages through a book's curated questions within a goal and needs both UIDs.
     */
    @GET("v1/catalogues/browse/curated-questions")
    suspend fun fetchCuratedQuestions(@Query("goal_uid") goalUid: String, @Query("book_uid") bookUid: String, @Query("offset") offset: Int, @Query("limit") limit: Int): NetworkResponse<CuratedEntity, ErrorResponse>

    /**
     * The leading slash makes this resolve from the host root. isDoubtPage is sent as
     * is_doubts_page.
     */
    @GET("/v2/doubts/learner/config/")
    suspend fun fetchDoubtsConfig(@Query("goal_uid") goalUid: String, @Query("is_doubts_page") isDoubtPage: Boolean): NetworkResponse<DoubtsConfig, ErrorResponse>

    /**
     * ErrorResponse is both type arguments, so a success body is also read with the error model.
     */
    @POST("v2/doubts/learner/preferences/")
    suspend fun updateLanguage(@Body languageUpdate: LanguageUpdate): NetworkResponse<ErrorResponse, ErrorResponse>

    /**
     * isSpecialClass is sent as is_sv_5min and isVerticalScrolling as vertical_scrolling_enabled.
     */
    @GET("v1/uplus/recommended/post-special-class/")
    suspend fun fetchRecommendedClasses(@Query("class_uid") classUid: String, @Query("is_sv_5min") isSpecialClass: Boolean, @Query("goal_uid") goalUid: String, @Query("vertical_scrolling_enabled") isVerticalScrolling: Boolean): NetworkResponse<RecommendedCourseData, ErrorResponse>

    /**
     * Keyed by a source UID and type rather than a goal. pagination is sent explicitly next to
     * offset and limit.
     */
    @GET("/v2/doubts/learner/source/")
    suspend fun fetchClassDoubts(
        @Query("source_uid") sourceUid: String,
        @Query("source_type") sourceType: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("pagination") pagination: Boolean
    ): NetworkResponse<ClassDoubtsResponse, ErrorResponse>

    /**
     * The body type is Any, so the result is not mapped to a model. Callers can only check the
     * outcome.
     */
    @POST("v1/catalogues/browse/watched/")
    suspend fun updateBrowseWatchFlag(
        @Body catalogueWatchRequest: CatalogueWatchRequest
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * Marks a doubt solution as watched on the root-relative v2 path, with an untyped body.
     */
    @POST("/v2/doubts/learner/watched/")
    suspend fun updateWatchFlag(
        @Body solutionWatch: SolutionWatch
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * Shares its path with submitDoubtFeedback. GET loads the options for a goal, and POST sends
     * the choice.
     */
    @GET("/v2/doubts/learner/feedback/")
    suspend fun fetchDoubtFeedbackChoices(
        @Query("goal_uid") goalUid: String
    ): NetworkResponse<DoubtFeedbackOptions, ErrorResponse>

    @POST("/v2/doubts/learner/feedback/")
    suspend fun submitDoubtFeedback(
        @Body model: DoubtFeedbackSubmitModel
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * The request model is the only input. The untyped result carries no parsed data.
     */
    @POST("/v2/doubts/learner/request/")
    suspend fun submitDoubtToEducator(
        @Body request: SubmitDoubtToEducatorRequest
    ): NetworkResponse<Any, ErrorResponse>

    /**
     * classUid is nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException before any request is sent.
     */
    @GET("v2/uplus/classes/{class_uid}/details/")
    suspend fun fetchFeedbackCarDetails(
        @Path("class_uid") classUid: String?
    ): NetworkResponse<ClassFeedbackDetailResponse, ErrorResponse>

    /**
     * isDefault goes out as default. subject and state are non-null, so they are always sent as
     * given.
     */
    @GET("v2/doubts/learner/mine/")
    suspend fun getMyDoubts(
        @Query("goal_uid") goalUid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("default") isDefault: Boolean,
        @Query("subject") subject: String,
        @Query("state") state: String
    ): NetworkResponse<MyDoubts, ErrorResponse>

    /**
     * filter names which filter set to load for the goal.
     */
    @GET("v2/doubts/learner/filter/")
    suspend fun fetchMyDoubtsFilters(
        @Query("goal_uid") goalUid: String,
        @Query("filter") filter: String
    ): NetworkResponse<MyDoubtFilter, ErrorResponse>

    /**
     * Success and failure both parse as SubmitDoubtResponse.
     */
    @POST("v2/doubts/learner/submit/")
    suspend fun submitDoubt(
        @Body submitDoubtRequest: SubmitDoubtRequest
    ): NetworkResponse<SubmitDoubtResponse, SubmitDoubtResponse>

    /**
     * Like submitDoubt, this uses one model, UpdateDoubtResponse, for both outcomes.
     */
    @POST("v2/doubts/learner/update/")
    suspend fun updateDoubt(
        @Body updateDoubtRequest: UpdateDoubtRequest
    ): NetworkResponse<UpdateDoubtResponse, UpdateDoubtResponse>

    /**
     * Catalogue counterpart of fetchMyDoubtsFilters, with the same goal_uid and filter parameters.
     */
    @GET("v1/catalogues/browse/filter/")
    suspend fun fetchCatalogueFilters(@Query("goal_uid") goalUid: String, @Query("filter") filter: String): NetworkResponse<CatalogueFilterResponse, ErrorResponse>

    /**
     * The three booleans are always sent, each under its own snake_case name.
     */
    @GET("/v2/doubts/learner/details/")
    suspend fun fetchDoubtSolution(
        @Query ("add_title_and_tag") addTitleAndTag: Boolean,
        @Query("goal_uid") goalUid: String,
        @Query("doubt_uid") doubtUid: String,
        @Query("is_fast_doubts_flow") isFastDoubtsFlow: Boolean,
        @Query("is_submission_limit_enabled") isSubmissionLimitEnabled: Boolean
    ): NetworkResponse<DoubtSolution, ErrorResponse>

    /**
     * objectUId goes out as object_uid. type picks the feedback list kind.
     */
    @GET("/v1/feedback/list/all")
    suspend fun fetchClassFeedbackList(
        @Query("object_uid") objectUId: String,
        @Query("type") type: String
    ): NetworkResponse<ClassFeedbackResponse, ErrorResponse>

    /**
     * The feedback UID fills the path. The parsed body is ClassDoubtsResponse.
     */
    @POST("/v1/feedback/{feedback_uid}/response/")
    suspend fun submitClassFeedback(
        @Path("feedback_uid") feedbackUId: String,
        @Body request: ClassSubmitFeedbackRequest
    ): NetworkResponse<ClassDoubtsResponse, ErrorResponse>

    /**
     * cardType is sent as card and isAbHeroCardExp as is_ab_hero_card_exp.
     */
    @GET("v1/batch/recommended/")
    suspend fun fetchBatchRecommendationDataForFloatingDialog(
        @Query("goal_uid") goalUid: String,
        @Query("educator_uid") educatorUid: String,
        @Query("card") cardType: String,
        @Query("is_ab_hero_card_exp") isAbHeroCardExp: Boolean
    ): NetworkResponse<HeroBatchDialogResponse, ErrorResponse>
}
