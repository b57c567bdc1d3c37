/*
 * Retrofit suspend endpoints for login, device registration, user lookup, country and state lists,
 * referrers, signup with OTP, and password reset. Each call returns a NetworkResponse typed with
 * its own success body and the shared ErrorResponse. The interface itself enforces no order
 * between the signup steps or between check and login.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.authModel.CountryInfo
import com.quadator.consumption.entitiesModule.authModel.Device
import com.quadator.consumption.entitiesModule.authModel.ForgotPasswordRequest
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.ReferrerUser
import com.quadator.consumption.entitiesModule.authModel.ResetPasswordRequest
import com.quadator.consumption.entitiesModule.authModel.SignupInfoUpdateRequest
import com.quadator.consumption.entitiesModule.authModel.SignupInfoUpdateResponse
import com.quadator.consumption.entitiesModule.authModel.SignupOtpSendRequest
import com.quadator.consumption.entitiesModule.authModel.SignupOtpVerifyRequest
import com.quadator.consumption.entitiesModule.authModel.SignupRequest
import com.quadator.consumption.entitiesModule.authModel.SignupResponse
import com.quadator.consumption.entitiesModule.authModel.StateInfo
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    @POST("v1/user/login/")
    suspend fun login(@Body request: LoginRequest): NetworkResponse<LoginResponse, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while paths without
     * one, such as login, are appended to the base URL's own path. The success type is Any, so any
     * well-formed body counts as success.
     */
    @POST("/v1/user/device/")
    suspend fun registerDevice(@Body device: Device): NetworkResponse<Any, ErrorResponse>

    /**
     * The enable-email=true flag is fixed in the path. V3 and V2 take the same request and
     * response types and differ only in version and flag.
     */
    @POST("v3/user/user_check/?enable-email=true")
    suspend fun checkUserV3(@Body request: UserCheckRequest): NetworkResponse<UserCheckResponse, ErrorResponse>

    @POST("v2/user/user_check/")
    suspend fun checkUserV2(@Body request: UserCheckRequest): NetworkResponse<UserCheckResponse, ErrorResponse>

    /**
     * The mobile_login=true filter is fixed, so callers cannot ask for the full country list
     * through this method.
     */
    @GET("v2/internationalization/countries/?mobile_login=true")
    suspend fun fetchCountryCodes(): NetworkResponse<List<CountryInfo>, ErrorResponse>

    @GET("v1/internationalization/states/")
    suspend fun fetchStates(@Query("country_code") countryCode: String): NetworkResponse<List<StateInfo>, ErrorResponse>

    /**
     * Retrofit URL-encodes the referral code before putting it into the path segment.
     */
    @GET("v1/user/referrer/{referralCode}/")
    suspend fun fetchUserFromReferrer(@Path("referralCode") referralCode: String): NetworkResponse<ReferrerUser, ErrorResponse>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a caller can check by phone
     * and country code alone, or by email alone.
     */
    @GET("v1/user/info_check/")
    suspend fun checkInfo(
        @Query("phone") phone: String?,
        @Query("country_code") countryCode: String?,
        @Query("email") email: String?
    ): NetworkResponse<SuccessResponseV2, ErrorResponse>

    @POST("v1/user/signup/")
    suspend fun signup(@Body request: SignupRequest): NetworkResponse<SignupResponse, ErrorResponse>

    @POST("v1/user/signup/send_otp/")
    suspend fun sendSignupOtp(@Body request: SignupOtpSendRequest): NetworkResponse<SuccessResponseV2, ErrorResponse>

    @POST("v1/user/signup/verify_otp/")
    suspend fun verifySignupOtp(@Body request: SignupOtpVerifyRequest): NetworkResponse<SuccessResponseV2, ErrorResponse>

    /**
     * Unlike the other signup steps, this one returns its own SignupInfoUpdateResponse rather than
     * SuccessResponseV2.
     */
    @POST("v1/user/signup/update_info/")
    suspend fun updateSignupInfo(@Body request: SignupInfoUpdateRequest): NetworkResponse<SignupInfoUpdateResponse, ErrorResponse>

    @POST("v1/user/forgot-password/")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): NetworkResponse<SuccessResponseV2, ErrorResponse>

    @POST("v1/user/reset-password/")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): NetworkResponse<SuccessResponseV2, ErrorResponse>
}
