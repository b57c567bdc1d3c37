/*
 * Declares the Retrofit HTTP endpoints for the app's learner features, covering users, lists,
 * courses, lessons, comments, bookmarks and verification. Retrofit turns each method into a
 * request from its annotations. Methods returning Call are run by the caller. Methods returning
 * Single need a call adapter for RxJava on the Retrofit instance that creates this interface. A
 * path with a leading slash resolves against the host root of the base URL, and a path without one
 * resolves relative to the base URL's own path.
 */
package com.quadator.consumption.oldNetworkingModule.apiInterface;

import com.quadator.consumption.entitiesModule.authModel.AccessToken;
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo;
import com.quadator.consumption.oldNetworkingModule.models.BookmarkData;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportRequest;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportResponse;
import com.quadator.consumption.oldNetworkingModule.models.EmailData;
import com.quadator.consumption.oldNetworkingModule.models.EmailOtpVerificationData;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedListRequest;
import com.quadator.consumption.oldNetworkingModule.models.GeneralUserFormData;
import com.quadator.consumption.oldNetworkingModule.models.ImageData;
import com.quadator.consumption.oldNetworkingModule.models.OTPVerificationData;
import com.quadator.consumption.oldNetworkingModule.models.VerifyEmailData;
import com.quadator.consumption.oldNetworkingModule.models.VerifyPhoneData;
import com.quadator.course.entity.PublicUser;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.quadator.consumption.oldNetworkingModule.models.Comment;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.CourseItem;
import com.quadator.consumption.oldNetworkingModule.models.Lesson;
import com.quadator.consumption.oldNetworkingModule.models.Paginated;
import com.quadator.consumption.oldNetworkingModule.models.WatchMinuteProgress;
import com.google.gson.JsonObject;
import java.util.List;

public interface ApiServiceInterface{
    @GET("/v1/constants/?platform=5&platform_type=app")
    Call<ConstantsInfo> fetchConstants();

    /**
     * The limit is fixed at 30 here. With courseUid "abc" the request is
     * /v1/user/me/lists/?limit=30&course=abc, and a null courseUid drops the course parameter
     * because Retrofit skips null query values.
     */
    @GET("/v1/user/me/lists/?limit=30")
    Call<UnPaginatedFeaturedList> fetchCreatedLists(@Query("course")String courseUid);

    @GET("/v1/user/referrer/{referralCode}/")
    Call<PublicUser> fetchUserFromReferrer(@Path("referralCode")String referrer);

    /**
     * With no leading slash, this path resolves relative to the base URL path rather than the host
     * root.
     */
    @GET("v1/user/random")
    Call<AccessToken> getRandomUserAccessToken();

    /**
     * The String body must already be JSON text. The headers only label it, so the converter in
     * use has to write strings unchanged.
     */
    @POST("v1/user/me/referral/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<Object> postReferrer(@Body String body);


    @GET("/v1/uplus/classes/{classUid}/token/")
    Single<String> fetchLiveClassToken(@Path("classUid") String classUid);


    /**
     * Paged overload of the list fetch: offset 20 and limit 10 request
     * /v1/user/me/lists/?course=...&offset=20&limit=10. The int values are always sent, unlike a
     * null course.
     */
    @GET("/v1/user/me/lists/")
    Call<UnPaginatedFeaturedList> fetchCreatedLists(@Query("course")String courseUid, @Query("offset")int offset,
                                                    @Query("limit")int limit);

    /**
     * The caller's actionName picks the action applied to the list. Retrofit URL-encodes path
     * values, so a slash inside actionName becomes %2F instead of starting a new path segment.
     */
    @POST("/v1/lists/{uid}/{actionName}/")
    Call<Object> addCourseList(@Path("uid")String uid, @Path("actionName")String actionName
            , @Body FeaturedListRequest featuredListRequest);

    @POST("/v1/lists/new/")
    Call<FeaturedList> createList(@Body FeaturedListRequest featuredListRequest);

    /**
     * This follows the same pattern as the list action: the caller's actionName string selects
     * what is done to the collection.
     */
    @POST("/v1/collection/{uid}/{actionName}/")
    Call<Object> enroll(@Path("uid")String courseUid, @Path("actionName")String actionName);

    @POST("/v1/version/supported/")
    Call<DeviceSupportResponse> supportedVersion(@Body DeviceSupportRequest deviceSupportRequest);

    @PUT("/v1/user/update-avatar/")
    Call<Object> uploadProfileAvatar(@Body ImageData imageData);

    @POST("/v1/user/update/")
    Call<Object> updateUserDetails(@Body GeneralUserFormData userFormData);

    @POST("/v1/user/logout/")
    Call<Object> logout();

    @POST("/v1/user/forgot-password/")
    Call<Object> forgotPassword(@Body EmailData data);

    /**
     * The action segment comes from the caller, so this one method serves every action the server
     * accepts under the user's path.
     */
    @POST("/v1/user/{username}/{actionName}/")
    Call<Object> toggleFollowUser(@Path("username")String UserName, @Path("actionName")String action);

    @POST("/v1/comment/{id}/{type}/")
    Call<Object> upvoteComment(@Path("id") String id, @Path("type") String action);

    /**
     * This posts to the track path keyed by lesson uid, while videoWatched below posts to the
     * watched path keyed by post id.
     */
    @POST("/v1/post/{lessonUid}/track/")
    Call<Object> plusVideoWatched(@Path("lessonUid")String lessonUid);

    @POST("/v1/post/{postid}/watched/")
    Call<Object> videoWatched(@Path("postid")String postid);

    /**
     * Adding and deleting a bookmark send the same BookmarkData body; only the path differs.
     */
    @POST("/v1/users/bookmark/")
    Single<Object> bookmark(@Body BookmarkData bookmarkData);


    @POST("/v1/users/bookmark/delete/")
    Single<Object> deleteBookmark(@Body BookmarkData bookmarkData);

    @GET("v2/internationalization/countries/?mobile_login=true")
    Single<ArrayList<CountryInfo>> getCountryCodes();

    @POST("v1/user/send_mail_otp/")
    Single<Object> getOTPForVerifyingEmail(@Body EmailOtpVerificationData data);

    @POST("v1/user/me/verify_phone_otp/")
    Single<Object> getOTPForVerifyingPhone(@Body OTPVerificationData data);

    @POST("v1/user/me/verify_phone/")
    Single<Object> verifyPhone(@Body VerifyPhoneData data);

    @POST("v1/user/verify_mail_otp/")
    Single<Object> verifyEmail(@Body VerifyEmailData data);

    @GET("/v1/collection/{uid}")
    Call<Course> fetchCourse(@Path("uid") String uid);

    /**
     * The Call and Single variants hit the same path, so callers can choose callback or Rx style;
     * change both together if the endpoint moves.
     */
    @GET("/v1/collection/{uid}")
    Single<Course> fetchCourseRx(@Path("uid") String uid);

    /**
     * Uses the v2 collection path and returns a single Paginated page of CourseItem.
     */
    @GET("/v2/collection/{uid}/items/")
    Call<Paginated<CourseItem>> fetchCombinedCourseItemsAndQuiz(@Path("uid") String uid);

    @GET("/v1/post/{uid}")
    Call<Lesson> fetchLesson(@Path("uid") String uid);

    @GET("/v1/post/{uid}")
    Single<Lesson> fetchLessonRx(@Path("uid") String uid);

    @GET("/v1/post/{uid}/comments/")
    Call<Paginated<Comment>> fetchLessonComments(@Path("uid") String uid, @Query("offset") int offset, @Query("limit") int limit);

    // offline lesson marked downloaded
    @POST("/v1/offline/lessons/{uid}/download/")
    Call<JsonObject> markAsDownloaded(@Path("uid") String uid);

    /**
     * As in postReferrer, the body is JSON text built by the caller, and the reply is read as a
     * list of WatchMinuteProgress.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/v1/uplus/subscription/watchime_progress/")
    Call<List<WatchMinuteProgress>> watchTimeProgress(@Body String body);


    @GET("/v1/gamification/daily_task/status/")
    Call<com.quadator.consumption.oldNetworkingModule.models.StreakData> fetchStreakStatus();
}
