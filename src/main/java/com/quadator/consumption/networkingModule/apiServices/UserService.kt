/*
 * Declares the Retrofit calls for password, phone and email OTP settings, user check, profile and
 * avatar updates, access control, the current user, pinned topology, country codes, purchases,
 * plan unlock and server constants. Each suspend method returns a NetworkResponse typed with a
 * success and an error model. The last three methods repeat three of those reads as RxJava
 * Singles. Paths starting with a slash resolve from the host root and the rest resolve under the
 * base URL path, and no state is kept between calls.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.commonModels.EpochTime
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.settingModel.EmailOtpVerificationData
import com.quadator.consumption.entitiesModule.settingModel.ForgotPasswordData
import com.quadator.consumption.entitiesModule.settingModel.OtpVerificationData
import com.quadator.consumption.entitiesModule.settingModel.UpdatePasswordData
import com.quadator.consumption.entitiesModule.settingModel.VerifyEmailOtpData
import com.quadator.consumption.entitiesModule.settingModel.VerifyPhoneData
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.consumption.entitiesModule.userModel.ImageData
import com.quadator.consumption.entitiesModule.userModel.ImageUploadResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.entitiesModule.userModel.UserPurchaseItemsResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserService {

    // <----------------------------- Network services for settings -------------------------------->

    @POST("api/v1/user/forgot-password/")
    suspend fun forgotPassword(@Body data: ForgotPasswordData): NetworkResponse<SuccessResponse, ErrorResponse>

    @POST("api/v1/user/update-password/")
    suspend fun updatePassword(@Body data: UpdatePasswordData?): NetworkResponse<SuccessResponse, ErrorResponse>

    @POST("v1/user/me/verify_phone_otp/")
    suspend fun getOTPForVerifyingPhone(@Body data: OtpVerificationData): NetworkResponse<SuccessResponse, ErrorResponse>

    @POST("v1/user/me/verify_phone/")
    suspend fun verifyPhoneOtp(@Body data: VerifyPhoneData): NetworkResponse<SuccessResponse, ErrorResponse>

    @POST("v1/user/send_mail_otp/")
    suspend fun getOTPForVerifyingEmail(@Body data: EmailOtpVerificationData?): NetworkResponse<SuccessResponse, ErrorResponse>

    @POST("v1/user/verify_mail_otp/")
    suspend fun verifyEmailOtp(@Body data: VerifyEmailOtpData): NetworkResponse<SuccessResponse, ErrorResponse>

    @POST("api/v3/user/user_check/")
    suspend fun checkUser(@Body data: UserCheckRequest): NetworkResponse<UserCheckResponse, ErrorResponse>

    // Update user details
    @POST("/v1/user/update/?v=2")
    suspend fun updateUserProfile(@Body data: ProfileUpdateUserData): NetworkResponse<SuccessResponse, ErrorResponse>

    /**
     * The error side is also ImageUploadResponse, so a failed upload's body is decoded with the
     * same model as a successful one.
     */
    @PUT("/v1/user/update-avatar/?v=2")
    suspend fun uploadProfileAvatar(@Body fileEntity: ImageData): NetworkResponse<ImageUploadResponse, ImageUploadResponse>

    @GET("v1/user/me/access_control/")
    suspend fun fetchAccessControl(@Query("goal_uid") goalUid: String): NetworkResponse<AccessControl, ErrorResponse>

    // <--------------------------------- user profile data related api ------------------------------>

    @GET("/v2/user/me/")
    suspend fun fetchUserDetails(): NetworkResponse<PrivateUser, ErrorResponse>

    /**
     * Kotlin fills the defaults when a caller omits them, so a bare call sends
     * include_icons=true&platform_type=app. The out projection accepts any List of TopologyNode as
     * the body.
     */
    @GET("/v1/user/me/pinned_topology/")
    suspend fun fetchUserFollowedGoal(@Query("include_icons") includeIcons: Boolean = true, @Query("platform_type") platformType: String = "app"): NetworkResponse<out List<TopologyNode>, ErrorResponse>

    @GET("v2/internationalization/countries/?mobile_login=true")
    suspend fun fetchCountryCodes(): NetworkResponse<out List<CountryInfo>, ErrorResponse>

    @GET("/v1/user/purchased_items/")
    suspend fun fetchPurchaseItems(): NetworkResponse<UserPurchaseItemsResponse, ErrorResponse>

    /**
     * The success type is out Any?, so the body is not bound to a model and may be null; a caller
     * can tell only success from ErrorResponse.
     */
    @POST("v1/uplus/platform/unlock/")
    suspend fun unlockFreePlan(@Body postFreePlanRequest: MutableMap<String, Any>): NetworkResponse<out Any?, ErrorResponse>

    @GET("/api/v1/constants/get_epoch/")
    suspend fun fetchCurrentEpoch(): NetworkResponse<EpochTime, ErrorResponse>

    /**
     * Both platform queries are fixed in the path, so this call takes no arguments and always asks
     * for the same platform values.
     */
    @GET("/v1/constants/?platform=5&platform_type=app")
    suspend fun fetchConstantInfo(): NetworkResponse<ConstantsInfo, ErrorResponse>

    // RxJava variants
    @GET("/v2/user/me/")
    fun meRx(): Single<PrivateUser>

    /**
     * A Single carries no error model, so a failed request reaches subscribers through onError
     * instead of as an ErrorResponse. The defaults match fetchUserFollowedGoal.
     */
    @GET("/v1/user/me/pinned_topology/")
    fun fetchUserFollowedGoalRx(@Query("include_icons") includeIcons: Boolean = true, @Query("platform_type") platformType: String = "app"): Single<List<TopologyNode>>

    /**
     * Same request as fetchPurchaseItems, emitting only the decoded UserPurchaseItemsResponse.
     */
    @GET("/v1/user/purchased_items/")
    fun fetchPurchaseItemsRx(): Single<UserPurchaseItemsResponse>
}
