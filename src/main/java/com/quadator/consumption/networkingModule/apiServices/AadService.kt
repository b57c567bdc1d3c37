/*
 * Declares Retrofit suspend endpoints for browsing catalogues, their entities and their questions,
 * and for the learner doubt flow. The doubt flow covers config, submission, listing with filters,
 * solution details, feedback and escalation to an educator. Each call returns a NetworkResponse
 * whose first type argument is the expected body and whose second is the declared error type. The
 * methods share no state, and six of the eleven calls take a goal uid query.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.aadmodel.Catalogue
import com.quadator.consumption.entitiesModule.aadmodel.Entity
import com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit.SubmitDoubtRequest
import com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit.SubmitDoubtResponse
import com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit.SubmitDoubtToEducatorRequest
import com.quadator.consumption.entitiesModule.aadmodel.doubtconfig.DoubtsConfig
import com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback.DoubtFeedbackOptions
import com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.aadmodel.doubtfilter.MyDoubtFilter
import com.quadator.consumption.entitiesModule.aadmodel.doubtsolution.DoubtSolution
import com.quadator.consumption.entitiesModule.aadmodel.mydoubts.MyDoubts
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AadService {

    /**
     * Query values are appended in parameter order, so goalId "g1", offset 0, limit 20 and type 1
     * yield v1/catalogues/browse/all?goal_uid=g1&offset=0&limit=20&type=1, relative to the base
     * URL path.
     */
    @GET("v1/catalogues/browse/all")
    suspend fun fetchCatalogue(@Query("goal_uid") goalId: String,
                               @Query("offset") offset: Int,
                               @Query("limit") limit: Int,
                               @Query("type") type: Int)
    : NetworkResponse<Catalogue, ErrorResponse>

    @GET("v1/catalogues/browse/entities")
    suspend fun fetchEntities(@Query("catalogue_uid") catalogueId: String,
                              @Query("offset") offset: Int,
                              @Query("limit") limit: Int)
    : NetworkResponse<Entity, ErrorResponse>

    /**
     * Shares the Entity result type with fetchEntities, so both responses are parsed into the same
     * model.
     */
    @GET("v1/catalogues/browse/questions")
    suspend fun fetchQuestions(@Query("entity_uid") entityId: String,
                               @Query("offset") offset: Int,
                               @Query("limit") limit: Int)
    : NetworkResponse<Entity, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries, unlike the relative catalogue paths above.
     */
    @GET("/v2/doubts/learner/config/")
    suspend fun fetchDoubtsConfig(@Query("goal_uid") goalUid: String)
            : NetworkResponse<DoubtsConfig, ErrorResponse>

    /**
     * SubmitDoubtResponse is declared as both the success and the error type argument.
     */
    @POST("v2/doubts/learner/submit/")
    suspend fun submitDoubt(@Body data: SubmitDoubtRequest): NetworkResponse<SubmitDoubtResponse, SubmitDoubtResponse>

    /**
     * Every filter is a non-null String or Boolean, so all six parameters are always sent, and
     * isDefault goes out as the text true or false.
     */
    @GET("v2/doubts/learner/mine/")
    suspend fun getMyDoubts(@Query("goal_uid") goalUid: String,
                            @Query("offset") offset: Int,
                            @Query("limit") limit: Int,
                            @Query("default") isDefault: Boolean,
                            @Query("subject") subject: String,
                            @Query("state") state: String):
            NetworkResponse<MyDoubts, ErrorResponse>


    @GET("/v2/doubts/learner/details/")
    suspend fun fetchDoubtSolution(@Query("goal_uid") goalUid: String,
                                   @Query("doubt_uid") doubtUid: String)
            : NetworkResponse<DoubtSolution, ErrorResponse>

    @GET("v2/doubts/learner/filter/")
    suspend fun fetchMyDoubtsFilters(@Query("goal_uid") goalUid: String,
                                     @Query("filter") filter: String)
            : NetworkResponse<MyDoubtFilter, ErrorResponse>

    @GET("/v2/doubts/learner/feedback/")
    suspend fun fetchDoubtFeedbackChoices(@Query("goal_uid") goalUid: String)
            : NetworkResponse<DoubtFeedbackOptions, ErrorResponse>

    /**
     * Shares its path with fetchDoubtFeedbackChoices and differs only by HTTP method; Any leaves
     * the success body untyped.
     */
    @POST("/v2/doubts/learner/feedback/")
    suspend fun submitDoubtFeedback(@Body doubtFeedbackSubmitModel: DoubtFeedbackSubmitModel)
            : NetworkResponse<Any, ErrorResponse>

    @POST("/v2/doubts/learner/request/")
    suspend fun submitDoubtToEducator(@Body submitDoubtToEducatorRequest: SubmitDoubtToEducatorRequest):
            NetworkResponse<Any, ErrorResponse>

}
