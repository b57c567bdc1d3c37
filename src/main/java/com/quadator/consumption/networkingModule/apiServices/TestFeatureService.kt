/*
 * Declares the Retrofit calls for test series features. These cover fetching quiz details, adding
 * and removing bookmarks, creating scholarship tests, checking access, listing store SKUs,
 * enrolling in a series and fetching GTP tests. Bookmarks are sent as form fields, while creation
 * and enrollment send a map body.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.EnrollProgramResponse
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.testseriesmodel.BookmarkNetworkResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTestsResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.ScholarshipTestCreateNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TSCheckUserAccessStoreResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TestFeatureService {
    /**
     * Retrofit omits the x-page header when previousPage is null.
     */
    @GET("v3/quizzes/quiz/{quizId}/details/")
    suspend fun fetchTestDetails(
        @Path("quizId") quizId: String,
        @Header("x-page") previousPage: String?
    ): NetworkResponse<TestDetailsNetworkModel, ErrorResponse>

    /**
     * The body is sent form-urlencoded with entity_type and object_uid. addBookmark sends the same
     * two fields to the save endpoint.
     */
    @FormUrlEncoded
    @POST("v1/uplus/save/remove_saved_item/")
    suspend fun removeBookmark(
        @Field("entity_type") entityType: Int, @Field("object_uid") quizId: String
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    @FormUrlEncoded
    @POST("v1/uplus/save/save_item/")
    suspend fun addBookmark(
        @Field("entity_type") entityType: Int, @Field("object_uid") quizId: String
    ): NetworkResponse<BookmarkNetworkResponse, ErrorResponse>

    @POST("v1/quizzes/scholarship-test/create/")
    suspend fun createScholarshipTest(
        @Body quizCreationConfigBody: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ScholarshipTestCreateNetworkModel, ErrorResponse>

    /**
     * Each map entry becomes one query parameter. HashMap does not fix their order.
     */
    @GET("v1/user/check_access/")
    suspend fun checkUserAccess(
        @QueryMap params: HashMap<String?, Any?>
    ): NetworkResponse<TSCheckUserAccessStoreResponse?, ErrorResponse?>

    /**
     * A fixed extra header goes with every request. Nullable queries are left out when null, but
     * centre_sub_required is always sent.
     */
    @Headers("bugsnag-api-reporting-enabled: enable")
    @GET("api/v1/subscriptions/user/store_skus/")
    suspend fun getStoreSku(
        @Query("content_type_id") contentTypeId: Int?,
        @Query("object_uid") objectUid: String?,
        @Query("goal_uid") goalUid: String?,
        @Query("send_extra_details") sendExtraDetails: Boolean?,
        @Query("centre_sub_required") centreSubRequired: Boolean
    ): NetworkResponse<StoreSkuData, ErrorResponse>

    /**
     * Because of the leading slash, this path resolves from the host root. The map body uses the
     * same wildcard suppression as createScholarshipTest.
     */
    @POST("/v2/uplus/programmes/{test_series_id}/save/")
    suspend fun enrollToTestSeries(
        @Path("test_series_id") testSeriesId: String,
        @Body requestBody: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<EnrollProgramResponse, ErrorResponse?>

    /**
     * Both goal_uid and block_type are non-null, so they are always present in the query.
     */
    @GET("api/v1/quizzes/gtp/test_series/")
    suspend fun fetchGtpTests(
        @Query("goal_uid") goalUid: String,
        @Query("block_type") blockType: String
    ): NetworkResponse<GtpTestsResponse, ErrorResponse?>
}
