/*
 * Declares the REST endpoints of the main authenticated API as a Retrofit interface; Retrofit
 * builds the implementation and turns each method into an HTTP request. Methods returning Call
 * send nothing until the caller runs execute or enqueue, while Single methods send the request
 * when subscribed. A @Path argument replaces the placeholder of the same name in the URL, and
 * @Query arguments are appended as query parameters. Paths that begin with "/" resolve from the
 * host root and ignore any path in the base URL. Paths without it, such as "v1/user/random", are
 * appended to the base URL's own path.
 */
package com.quadator.quadator_model.apiInterface;

import com.google.gson.JsonObject;
import com.quadator.quadator_model.models.AccessToken;
import com.quadator.quadator_model.models.BookmarkData;
import com.quadator.quadator_model.models.Comment;
import com.quadator.quadator_model.models.CommentData;
import com.quadator.quadator_model.models.CountryInfo;
import com.quadator.quadator_model.models.EmailData;
import com.quadator.quadator_model.models.EmailOtpVerificationData;
import com.quadator.quadator_model.models.FeaturedList;
import com.quadator.quadator_model.models.FeaturedListRequest;
import com.quadator.quadator_model.models.GeneralUserFormData;
import com.quadator.quadator_model.models.ImageData;
import com.quadator.quadator_model.models.IntercomDigestModel;
import com.quadator.quadator_model.models.Language;
import com.quadator.quadator_model.models.Lesson;
import com.quadator.quadator_model.models.OTPVerificationData;
import com.quadator.quadator_model.models.PDFPurchaseResponse;
import com.quadator.quadator_model.models.Paginated;
import com.quadator.quadator_model.models.PrivateUser;
import com.quadator.quadator_model.models.PublicUser;
import com.quadator.quadator_model.models.Quiz;
import com.quadator.quadator_model.models.Ratings;
import com.quadator.quadator_model.models.Review;
import com.quadator.quadator_model.models.StateInfo;
import com.quadator.quadator_model.models.StateUpdateInformation;
import com.quadator.quadator_model.models.StreakData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.quadator.consumption.oldNetworkingModule.models.Course;
import com.quadator.consumption.oldNetworkingModule.models.CourseItem;
import com.quadator.consumption.oldNetworkingModule.models.Device;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportRequest;
import com.quadator.consumption.oldNetworkingModule.models.DeviceSupportResponse;
import com.quadator.consumption.oldNetworkingModule.models.TopologyLevel;
import com.quadator.consumption.oldNetworkingModule.models.TopologyNode;
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData;
import com.quadator.consumption.oldNetworkingModule.models.UserCheckResponse;
import com.quadator.consumption.oldNetworkingModule.models.VerifyEmailData;
import com.quadator.consumption.oldNetworkingModule.models.VerifyPhoneData;

public interface ApiServiceInterface {
    /**
     * Both me and meRx target the same endpoint; only the way the caller drives the request
     * differs.
     */
    @GET("/v1/user/me/")
    Call<PrivateUser> me();

    @GET("/v1/user/me/")
    Single<PrivateUser> meRx();

    @GET("/v1/user/{username}/")
    Call<PublicUser> fetchUser(@Path("username") String username);

    @POST("/v1/user/logout/")
    Call<JsonObject> logout();

    @GET("/v1/user/me/preferences")
    Call<JsonObject> fetchPreferences();

    @POST("/v1/user/me/preferences/")
    Call<JsonObject> updatePreferences(@Body GeneralUserFormData userFormData);

    @GET("/v1/collection/{uid}")
    Call<Course> fetchCourse(@Path("uid") String uid);

    @GET("/v1/collection/{uid}")
    Single<Course> fetchCourseRx(@Path("uid") String uid);

    /**
     * The path placeholder is named collectionId while the Java parameter is uid; Retrofit matches
     * on the annotation value, so the parameter name has no effect.
     */
    @GET("/v1/collection/{collectionId}/relevant_courses/")
    Single<List<Course>> fetchRelevantCourses(@Path("collectionId") String uid);

    @GET("/v1/collection/{uid}/items/")
    Single<Paginated<CourseItem>> fetchCourseItemsRx(@Path("uid") String uid);

    /**
     * The caller chooses the last path segment, so one method serves several collection actions;
     * uid "abc" with actionName "x" posts to /v1/collection/abc/x/.
     */
    @POST("/v1/collection/{uid}/{actionName}/")
    Call<JsonObject> enroll(@Path("uid") String uid, @Path("actionName") String actionName);

    /**
     * Uses the v2 path, unlike fetchCourseItemsRx, and returns a Call rather than a Single.
     */
    @GET("/v2/collection/{uid}/items/")
    Call<Paginated<CourseItem>> fetchCombinedCourseItemsAndQuiz(@Path("uid") String uid);

    @GET("/v1/collection/{uid}/ratings/")
    Call<Ratings> fetchCourseRatings(@Path("uid") String uid);

    /**
     * Pages through reviews by offset and limit; offset 20 with limit 10 requests
     * /v1/collection/{uid}/reviews/?offset=20&limit=10.
     */
    @GET("/v1/collection/{uid}/reviews/")
    Call<Paginated<Review>> fetchCourseReviews(@Path("uid") String uid,
                                               @Query("offset") int offset,
                                               @Query("limit") int limit);

    /**
     * createReview and updateReview share one URL and one body type, and the HTTP method alone
     * tells them apart: POST here, PUT below.
     */
    @POST("/v1/collection/{uid}/review/")
    Call<JsonObject> createReview(@Path("uid") String uid, @Body Review review);

    @PUT("/v1/collection/{uid}/review/")
    Call<JsonObject> updateReview(@Path("uid") String uid, @Body Review review);

    @GET("/v1/quizzes/quiz/{uid}/details/")
    Call<Quiz> fetchQuizDetails(@Path("uid") String uid);

    @GET("/v1/post/{uid}")
    Call<Lesson> fetchLesson(@Path("uid") String uid);

    /**
     * Uses the same offset and limit paging as fetchCourseReviews, here for a post's comments.
     */
    @GET("/v1/post/{uid}/comments/")
    Call<Paginated<Comment>> fetchLessonComments(@Path("uid") String uid, @Query("offset") int offset, @Query("limit") int limit);

    @GET("/v1/comment/{id}")
    Call<Comment> fetchComment(@Path("id") String commentUid);

    /**
     * As with enroll, the caller supplies the action segment after the post uid.
     */
    @POST("/v1/post/{uid}/{actionName}/")
    Call<JsonObject> toggleRecommend(@Path("uid") String uid, @Path("actionName") String actionName);

    @GET("/v1/post/{uid}")
    Single<Lesson> fetchLessonRx(@Path("uid") String uid);

    /**
     * The platform query is fixed in the path itself, so every call sends the same value.
     */
    @GET("/v1/constants/?platform=5")
    Call<JsonObject> fetchConstants();

    @POST("/v1/post/{postid}/watched/")
    Call<JsonObject> videoWatched(@Path("postid") String id);

    @POST("/v1/user/forgot-password/")
    Call<JsonObject> forgotPassword(@Body EmailData emailData);

    @GET("/v1/user/referrer/{referralCode}/")
    Call<PublicUser> fetchUserFromReferrer(@Path("referralCode") String referrer);

    @GET("/v1/gamification/daily_task/status/")
    Call<StreakData> fetchStreakStatus();

    @GET("/v1/user/me/pinned_topology/")
    Call<List<TopologyNode>> fetchFollowedObjectives();

    @GET("/v1/topology/types/?platform=5")
    Call<List<TopologyLevel>> fetchTopologyLevels();

    @POST("/v1/user/device/")
    Call<JsonObject> registerDevice(@Body Device device);

    /**
     * Both ints are sent as query parameters after the fixed platform value already in the path.
     */
    @GET("/v1/user/me/intercom_token/?platform=5")
    Call<IntercomDigestModel> fetchInterComDigest(@Query("plus_sales") int plusAvailable,
                                                  @Query("plus_subscription") int plusActive);

    /**
     * Both the first path segment and the parent uid come from the caller, so one method can post
     * a comment under different parent kinds.
     */
    @POST("/v1/{actionName}/{uid}/comment/")
    Call<Comment> submitComment(@Path("actionName") String actionName,
                                @Path("uid") String parentUid,
                                @Body CommentData commentData);

    @POST("/v1/user/{username}/{actionName}/")
    Call<JsonObject> toggleFollowUser(@Path("username") String username,
                                      @Path("actionName") String actionName);

    /**
     * The vote kind is passed as the last path segment.
     */
    @POST("/v1/comment/{id}/{type}/")
    Call<JsonObject> upvoteComment(@Path("id") String id,
                                   @Path("type") String type);

    @GET("/v1/constants/languages/?user_settings=true")
    Call<List<Language>> fetchLanguages();

    @POST("/v1/version/supported/")
    Call<DeviceSupportResponse> supportedVersion(@Body DeviceSupportRequest deviceSupportRequest);

    /**
     * Retrofit appends the course query to the fixed limit=30 already in the path. The overload
     * below lets the caller choose offset and limit instead.
     */
    @GET("/v1/user/me/lists/?limit=30")
    Call<Paginated<FeaturedList>> fetchCreatedLists(@Query("course") String courseId);

    @GET("/v1/user/me/lists/")
    Call<Paginated<FeaturedList>> fetchCreatedLists(@Query("course") String courseId, @Query("offset") int offset, @Query("limit") int limit);

    @POST("/v1/lists/new/")
    Call<FeaturedList> createList(@Body FeaturedListRequest featuredListRequest);

    @POST("/v1/lists/{uid}/{actionName}/")
    Call<JsonObject> addCourseList(@Path("uid") String uid,
                                   @Path("actionName") String actionName,
                                   @Body FeaturedListRequest featuredListRequest);

    /**
     * Returns the token as a Single of String rather than a model object.
     */
    @GET("/v1/uplus/classes/{classUid}/token/")
    Single<String> fetchLiveClassToken(@Path("classUid") String classUid);

    // offline lesson marked downloaded
    @POST("/v1/offline/lessons/{uid}/download/")
    Call<JsonObject> markAsDownloaded(@Path("uid") String uid);

    @POST("/v1/post/{uid}/purchase_pdf/")
    Single<PDFPurchaseResponse> purchasePdf(@Path("uid") String uid);

    @POST("/v1/post/{lessonUid}/track/")
    Call<JsonObject> plusVideoWatched(@Path("lessonUid") String lessonUid);

    /**
     * From here on several paths have no leading slash, so they resolve against the base URL's
     * path and not the host root.
     */
    @GET("v1/user/random")
    Call<AccessToken> getRandomUserAccessToken();

    @GET("v1/user/info_check/")
    Call<JsonObject> infoCheck(@Query("email") String email, @Query("phone") String phone);

    /**
     * verifyPhone and the three OTP methods after it all return the raw JSON response as a Single.
     */
    @POST("v1/user/me/verify_phone/")
    Single<JsonObject> verifyPhone(@Body VerifyPhoneData data);

    @POST("v1/user/verify_mail_otp/")
    Single<JsonObject> verifyEmail(@Body VerifyEmailData data);

    @POST("v1/user/send_mail_otp/")
    Single<JsonObject> getOTPForVerifyingEmail(@Body EmailOtpVerificationData data);

    @POST("v1/user/me/verify_phone_otp/")
    Single<JsonObject> getOTPForVerifyingPhone(@Body OTPVerificationData data);

    /**
     * The country code is fixed in the path, so only Indian states are requested.
     */
    @GET("v1/internationalization/states/?country_code=IN")
    Single<ArrayList<StateInfo>> getIndiaStateInfo();

    /**
     * Posts to the same update endpoint as updateUserDetails, but through a relative path and with
     * its own body type.
     */
    @POST("v1/user/update/")
    Single<JsonObject> updateState(@Body StateUpdateInformation data);

    // bookmark update
    @POST("/v1/users/bookmark/")
    Single<JsonObject> bookmark(@Body BookmarkData bookmarkData);

    @POST("/v1/users/bookmark/delete/")
    Single<JsonObject> deleteBookmark(@Body BookmarkData bookmarkData);

    /**
     * Uses the v2 path with its own request and response types.
     */
    @POST("/v2/user/user_check/")
    Single<UserCheckResponse> userCheck(@Body UserCheckData data);

    @GET("v2/internationalization/countries/")
    Single<ArrayList<CountryInfo>> getCountryCodes();

    /**
     * updateUserDetails and updateUserDetailsRx send the same body to the same URL; they differ
     * only in Call versus Single.
     */
    @POST("/v1/user/update/")
    Call<JsonObject> updateUserDetails(@Body GeneralUserFormData userFormData);

    @POST("/v1/user/update/")
    Single<JsonObject> updateUserDetailsRx(@Body GeneralUserFormData userFormData);

    /**
     * Uploads the avatar with PUT rather than POST.
     */
    @PUT("/v1/user/update-avatar/")
    Call<JsonObject> uploadProfileAvatar(@Body ImageData imageData);

    /**
     * Fixes both the content type and the accept header to JSON for this request, whose body is a
     * plain String.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("v1/user/me/referral/")
    Single<JsonObject> postReferrer(@Body String refer);
}
