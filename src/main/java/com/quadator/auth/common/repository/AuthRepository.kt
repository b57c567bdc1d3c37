/*
 * Wraps the AuthService network API, one method per call. Each method passes its arguments
 * straight through and returns the service's NetworkResponse unchanged, typed by a success body
 * and ErrorResponse. The repository keeps no state but the injected service and does not retry,
 * cache or transform data. Every method suspends, so callers must run it from a coroutine.
 */
package com.quadator.auth.common.repository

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
import com.quadator.consumption.networkingModule.apiServices.AuthService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

/**
 * Dagger builds this class through its constructor, and the service is its only dependency.
 */
class AuthRepository @Inject constructor(private val authService: AuthService) {

    /**
     * All three filters default to null, so a caller can check just one; checkInfo(email = x), for
     * example, sends phoneNumber and referralCode as null, unchanged.
     */
    suspend fun checkInfo(
        phoneNumber: String? = null,
        email: String? = null,
        referralCode: String? = null
    ): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return authService.checkInfo(phoneNumber, email, referralCode)
    }

    /**
     * The two user-check versions take the same request and response types and differ only in
     * which service method they call.
     */
    suspend fun checkUserV2(userCheckRequest: UserCheckRequest): NetworkResponse<UserCheckResponse, ErrorResponse> {
        return authService.checkUserV2(userCheckRequest)
    }

    suspend fun checkUserV3(userCheckRequest: UserCheckRequest): NetworkResponse<UserCheckResponse, ErrorResponse> {
        return authService.checkUserV3(userCheckRequest)
    }

    suspend fun login(loginRequest: LoginRequest): NetworkResponse<LoginResponse, ErrorResponse> {
        return authService.login(loginRequest)
    }

    /**
     * The country list comes back as one list with no paging or filtering done here.
     */
    suspend fun fetchCountryCodes(): NetworkResponse<List<CountryInfo>, ErrorResponse> {
        return authService.fetchCountryCodes()
    }

    /**
     * The country name is passed as given, with no trimming or validation.
     */
    suspend fun fetchStates(countryName: String): NetworkResponse<List<StateInfo>, ErrorResponse> {
        return authService.fetchStates(countryName)
    }

    suspend fun fetchUserFromReferrer(referrerCode: String): NetworkResponse<ReferrerUser, ErrorResponse> {
        return authService.fetchUserFromReferrer(referrerCode)
    }

    /**
     * The success body is typed Any, so nothing about its contents is checked here.
     */
    suspend fun registerDevice(device: Device): NetworkResponse<Any, ErrorResponse> {
        return authService.registerDevice(device)
    }

    /**
     * Signup and its OTP and info-update steps are separate calls; this class does not enforce any
     * order among them.
     */
    suspend fun signup(signupRequest: SignupRequest): NetworkResponse<SignupResponse, ErrorResponse> {
        return authService.signup(signupRequest)
    }

    suspend fun sendSignupOtp(request: SignupOtpSendRequest): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return authService.sendSignupOtp(request)
    }

    suspend fun verifySignupOtp(request: SignupOtpVerifyRequest): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return authService.verifySignupOtp(request)
    }

    suspend fun updateSignupInfo(request: SignupInfoUpdateRequest): NetworkResponse<SignupInfoUpdateResponse, ErrorResponse> {
        return authService.updateSignupInfo(request)
    }

    /**
     * Both password calls return only SuccessResponseV2 on success, with no typed payload beyond
     * it.
     */
    suspend fun forgotPassword(request: ForgotPasswordRequest): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return authService.forgotPassword(request)
    }

    suspend fun resetPassword(request: ResetPasswordRequest): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return authService.resetPassword(request)
    }

}
