/*
 * Declares the Retrofit endpoints for feeds, course and lesson lookups, question answers, lesson
 * views and subscription confirmation. Retrofit generates the implementation from these
 * annotations. Each suspend call returns a NetworkResponse that holds either the parsed body or an
 * ErrorResponse. The storage-file fetch instead returns a plain Call, which the caller must
 * execute or enqueue itself. Paged lists take limit and offset as query values.
 */
package com.quadator.icons.network.api

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.AnyFeed
import com.quadator.icons.network.model.AnyFeedITCLItem
import com.quadator.icons.network.model.BreakDownsResponse
import com.quadator.icons.network.model.CourseDetail
import com.quadator.icons.network.model.LessonItem
import com.quadator.icons.network.model.LessonListResponse
import com.quadator.icons.network.model.QuestionAnswerRequest
import com.quadator.icons.network.model.QuestionAnswerResponse
import com.quadator.icons.network.model.ResponseAnyFeed
import com.quadator.icons.network.model.UserLessonViewData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface IconsService {

    /**
     * A Void body type means success carries no parsed content, so only the outcome of the call
     * matters.
     */
    @POST("mobile/user/lessons/{lesson_uuid}/view")
    suspend fun addLessonView(
        @Path("lesson_uuid") lessonUuid: String,
        @Body userLessonViewData: UserLessonViewData
    ): NetworkResponse<Void, ErrorResponse>

    /**
     * This uses the same path as getAnyFeedViewAll but parses the reply as a ResponseAnyFeed
     * rather than a single AnyFeed, so the caller must pick the variant that matches the shape it
     * expects.
     */
    @GET("mobile/anyfeed/{section_uuid}")
    suspend fun getAnyFeedViewAllFeed(
        @Path("section_uuid") section_uuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ) : NetworkResponse<ResponseAnyFeed, ErrorResponse>

    /**
     * This parses the section reply as one AnyFeed, which carries its own offset, count and limit
     * fields.
     */
    @GET("mobile/anyfeed/{section_uuid}")
    suspend fun getAnyFeedViewAll(
        @Path("section_uuid") section_uuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ) : NetworkResponse<AnyFeed, ErrorResponse>

    @POST("mobile/user/assetquestions/{question_uuid}/answer")
    suspend fun addQuestionAnswer(
        @Path("question_uuid") question_uuid: String,
        @Body request: QuestionAnswerRequest
    ): NetworkResponse<QuestionAnswerResponse, ErrorResponse>

    @GET("mobile/lessons/{lesson_uuid}/static-breakdowns")
    suspend fun getLessonStaticData(
        @Path("lesson_uuid") lesson_uuid: String,
    ) : NetworkResponse<BreakDownsResponse, ErrorResponse>

    /**
     * The course is addressed by its slug, not its uuid.
     */
    @GET("mobile/courses/{course_slug}")
    suspend fun getCourseDetail(
        @Path("course_slug") course_slug: String,
    ) : NetworkResponse<CourseDetail, ErrorResponse>

    @GET("mobile/courses/{course_slug}/lessons")
    suspend fun getLesson(
        @Path("course_slug") course_slug: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ) : NetworkResponse<LessonListResponse, ErrorResponse>


    @GET
    fun getStorageFile(@Url url: String): Call<AnyFeedITCLItem>

    @GET("mobile/anyfeed")
    suspend fun getAnyFeed(@Query("limit") limit: Int,
                   @Query("offset") offset: Int) : NetworkResponse<ResponseAnyFeed, ErrorResponse>

    /**
     * Both slugs are required, since the lesson is looked up under its course.
     */
    @GET("mobile/courses/{course_slug}/lessons/{lesson_slug}")
    suspend fun getLessonDetail(
        @Path("course_slug") course_slug: String,
        @Path("lesson_slug") lesson_slug: String
    ) : NetworkResponse<LessonItem, ErrorResponse>

    /**
     * The request sends no body and no parameters, and the result carries no parsed content.
     */
    @POST("mobile/user/subscription/confirm")
    suspend fun subscriptionConfirmFetch() : NetworkResponse<Void, ErrorResponse>
}
