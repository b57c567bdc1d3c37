/*
 * Declares the Retrofit endpoints for collections, collection items, ratings and reviews, posts
 * and their comments, quizzes, watch-time progress, PDF purchase and offline download marking. The
 * caller must execute or enqueue a Call result, while a Single result runs when subscribed,
 * through the RxJava2 adapter that CourseClient registers. Every path begins with "/", so Retrofit
 * resolves it against the host of the base URL and drops any path the base URL carries.
 */
package com.quadator.course.api

import com.google.gson.JsonObject
import com.quadator.consumption.networkingModule.Paginated
import com.quadator.course.entity.Comment
import com.quadator.course.entity.CommentData
import com.quadator.course.entity.Course
import com.quadator.course.entity.CourseItem
import com.quadator.course.entity.Lesson
import com.quadator.course.entity.PDFPurchaseResponse
import com.quadator.course.entity.Quiz
import com.quadator.course.entity.Ratings
import com.quadator.course.entity.Review
import com.quadator.course.entity.WatchMinuteProgress

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CourseService {

    @GET("/v1/collection/{uid}/")
    fun fetchCourse(@Path("uid") uid: String): Call<Course>

    /**
     * Reads the v2 items endpoint, while fetchCourseItemsRx reads the v1 one.
     */
    @GET("/v2/collection/{uid}/items/")
    fun fetchCombinedCourseItemsAndQuiz(
        @Path("uid") uid: String?
    ): Call<Paginated<CourseItem>>

    @GET("/v1/collection/{uid}/items/")
    fun fetchCourseItemsRx(@Path("uid") uid: String?): Single<Paginated<CourseItem>>

    /**
     * The body is a plain String that the scalars converter sends unchanged, so the caller must
     * serialize the JSON first; the headers label it as JSON.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/v1/uplus/subscription/watchime_progress/")
    fun watchTimeProgress(@Body body: String?): Call<List<WatchMinuteProgress>>

    @GET("/v1/collection/{uid}")
    fun fetchCourseRx(@Path("uid") uid: String?): Single<Course>

    @GET("/v1/collection/{uid}/ratings/")
    fun fetchCourseRatings(@Path("uid") uid: String?): Call<Ratings>

    /**
     * The argument named page fills the offset query parameter, not a page number.
     */
    @GET("/v1/collection/{uid}/reviews/")
    fun fetchCourseReviews(
        @Path("uid") uid: String?,
        @Query("offset") page: Int,
        @Query("limit") limit: Int
    ): Call<Paginated<Review>>

    /**
     * updateReview sends PUT to this same path; both leave the response body untyped as Any.
     */
    @POST("/v1/collection/{uid}/review/")
    fun createReview(
        @Path("uid") uid: String?,
        @Body review: Review?
    ): Call<Any>

    @PUT("/v1/collection/{uid}/review/")
    fun updateReview(
        @Path("uid") uid: String?,
        @Body review: Review?
    ): Call<Any>

    @GET("/v1/collection/{collectionId}/relevant_courses/")
    fun fetchRelevantCourses(@Path("collectionId") collectionId: String?): Single<List<Course>>

    @GET("/v1/quizzes/quiz/{uid}/details/")
    fun fetchQuizDetails(@Path("uid") uid: String?): Call<Quiz>

    @GET("/v1/post/{uid}/")
    fun fetchLesson(@Path("uid") uid: String?): Call<Lesson>

    @GET("/v1/post/{uid}")
    fun fetchLessonRx(@Path("uid") uid: String?): Single<Lesson>

    @GET("/v1/post/{uid}/comments/")
    fun fetchLessonComments(
        @Path("uid") uid: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Call<Paginated<Comment>>

    /**
     * actionName fills the first path segment, so this one method posts comments under different
     * resource kinds.
     */
    @POST("/v1/{actionName}/{uid}/comment/")
    fun submitComment(
        @Path("actionName") actionName: String?,
        @Path("uid") uid: String?,
        @Body body: CommentData?
    ): Call<Comment>

    /**
     * actionName is the segment after the post uid, and the reply is parsed as a raw JsonObject.
     */
    @POST("/v1/post/{uid}/{actionName}/")
    fun toggleRecommend(
        @Path("uid") uid: String?,
        @Path("actionName") actionName: String?
    ): Call<JsonObject>

    /**
     * The id path placeholder is filled from the Kotlin parameter uid.
     */
    @GET("/v1/comment/{id}")
    fun fetchComment(@Path("id") uid: String?): Call<Comment>

    @POST("/v1/post/{uid}/purchase_pdf/")
    fun purchasePdf(@Path("uid") uid: String): Single<PDFPurchaseResponse>

    @POST("/v1/offline/lessons/{uid}/download/")
    fun markAsDownloaded(@Path("uid") uid: String?): Call<Any>
}
