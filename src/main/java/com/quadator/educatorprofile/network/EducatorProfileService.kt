/*
 * Declares the Retrofit endpoints for educator profiles: follow and unfollow, report options and
 * complaint submission, programme enrolment, the profile header, followed educators, and lists of
 * free classes, courses, batches and live classes. Every method is a suspend function whose result
 * is a NetworkResponse pairing the success body type with ErrorResponse. Paths that begin with a
 * slash resolve from the host root, dropping any path in the base URL. The others resolve relative
 * to the base URL's path.
 */
package com.quadator.educatorprofile.network

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorProfileFollowResponse
import com.quadator.educatorprofile.data.remote.EdV2BatchResponse
import com.quadator.educatorprofile.data.remote.EdV2CourseResponse
import com.quadator.educatorprofile.data.remote.EdV2FreeClassResponse
import com.quadator.educatorprofile.data.remote.EdV2LiveClassResponse
import com.quadator.educatorprofile.data.remote.EducatorFollowedResponseItem
import com.quadator.educatorprofile.data.remote.EducatorProfileErrorSubmitModel
import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse
import com.quadator.educatorprofile.data.remote.EducatorProfileUnfollowResponse
import com.quadator.educatorprofile.data.remote.ReportProfileResponse
import com.quadator.specialclass.data.EnrollProgramResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EducatorProfileService {

    /**
     * The username is substituted into the path, and the community flag is sent as a query
     * parameter on the POST.
     */
    @POST("v1/user/{user_name}/follow/")
    suspend fun followEducator(
        @Path(value = "user_name") userName: String,
        @Query(value = "is_community_ass_enabled") isCommunityAssEnabled: Boolean
    ): NetworkResponse<EducatorProfileFollowResponse, ErrorResponse>

    @POST("v1/user/{user_name}/unfollow/")
    suspend fun unfollowEducator(
        @Path(
            value = "user_name"
        ) userName: String,
        @Query(value = "is_community_ass_enabled") isCommunityAssEnabled: Boolean
    ): NetworkResponse<EducatorProfileUnfollowResponse, ErrorResponse>

    @GET("v1/reporting/options")
    suspend fun fetchReportProfileOptions(
        @Query(value = "type") type: Int
    ): NetworkResponse<List<ReportProfileResponse>, ErrorResponse>

    /**
     * The model is serialized as the request body by the Retrofit converter, and the raw
     * ResponseBody is returned without decoding.
     */
    @POST("v1/reporting/complain_submission/")
    suspend fun submitError(
        @Body model: EducatorProfileErrorSubmitModel
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * The leading slash means this path ignores any path segment in the base URL.
     */
    @POST("/v2/uplus/programmes/{course_id}/enroll/")
    suspend fun enrollToProgramme(
        @Path("course_id") courseId: String
    ): NetworkResponse<EnrollProgramResponse, ErrorResponse>

    @GET("/sheldon/v1/user/info/")
    suspend fun fetchProfileHeader(
        @Query("username") username: String
    ): NetworkResponse<EducatorProfileHeaderResponse, ErrorResponse>

    @GET("/sheldon/v1/user/followed-educators/")
    suspend fun fetchFollowedEducatorList(): NetworkResponse<List<EducatorFollowedResponseItem>, ErrorResponse>

    /**
     * Offset, limit and type are nullable, and Retrofit leaves a null query parameter out of the
     * URL, so passing null drops it from the request.
     */
    @GET("/sheldon/v1/list/special-class")
    suspend fun fetchEducatorV2FreeClasses(
        @Query("username") username: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("type") type: String?
    ): NetworkResponse<EdV2FreeClassResponse, ErrorResponse>

    @GET("/sheldon/v1/list/course/")
    suspend fun fetchEducatorV2Courses(
        @Query("username") username: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("type") type: String?
    ): NetworkResponse<EdV2CourseResponse, ErrorResponse>

    /**
     * Uses the same offset and limit pair as the other lists, but has no type filter.
     */
    @GET("/sheldon/v1/list/batch/")
    suspend fun fetchEducatorV2Batches(
        @Query("username") username: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): NetworkResponse<EdV2BatchResponse, ErrorResponse>

    /**
     * With no leading slash, this path is appended to the base URL's path rather than the host
     * root.
     */
    @GET("sheldon/v1/live_class/all/")
    suspend fun fetchEducatorV2LiveClasses(
        @Query("username") username: String
    ): NetworkResponse<EdV2LiveClassResponse, ErrorResponse>

    /**
     * Keyed by educator uid instead of username, and the body is a plain list of strings.
     */
    @GET("sheldon/v1/user/notified-programmes/")
    suspend fun fetchEducatorV2NotifiedUsers(
        @Query(value = "educator_uid") educatorUid: String
    ): NetworkResponse<List<String>, ErrorResponse>
}
