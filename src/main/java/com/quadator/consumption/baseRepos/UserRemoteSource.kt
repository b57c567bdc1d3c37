/*
 * Wraps the injected user service so callers get its network responses for user, purchase,
 * constants and epoch data, OTP flows, profile updates and avatar uploads. The four fetch methods
 * for user, purchase items, constants and epoch go through retryOnNetworkError with one attempt,
 * so a network error is followed by a short wait and exactly one more call. Geolocation is
 * answered locally without touching the service, and every other method forwards straight to the
 * service with no retry. The class keeps no state between calls.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.commonModels.EpochTime
import com.quadator.consumption.entitiesModule.commonModels.Geolocation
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
import com.quadator.consumption.networkingModule.apiServices.UserService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.delay
import javax.inject.Inject

class UserRemoteSource @Inject constructor(
    private val service: UserService,
) {
    /**
     * With attempts = 1, a NetworkError costs a 100 ms wait and one more call, whose result is
     * returned whatever it is; any other failure is returned at once.
     */
    suspend fun fetchUser(): NetworkResponse<PrivateUser, ErrorResponse> =
        retryOnNetworkError(attempts = 1) { service.fetchUserDetails() }

    suspend fun fetchPurchaseItems(): NetworkResponse<UserPurchaseItemsResponse, ErrorResponse> =
        retryOnNetworkError(attempts = 1) { service.fetchPurchaseItems() }

    suspend fun fetchConstantInfo(): NetworkResponse<ConstantsInfo, ErrorResponse> =
        retryOnNetworkError(attempts = 1) { service.fetchConstantInfo() }

    suspend fun fetchCurrentEpochInfo(): NetworkResponse<EpochTime, ErrorResponse> =
        retryOnNetworkError(attempts = 1) { service.fetchCurrentEpoch() }

    /**
     * Always returns a fixed successful response with country "IN" and never calls the service.
     */
    suspend fun fetchGeolocation(): NetworkResponse<Geolocation, ErrorResponse> =
        NetworkResponse.Success(Geolocation("IN"), null, NetworkResponse.SUCCESS_CODE)

    /**
     * These calls return the service result unchanged, so a network error reaches the caller
     * without any retry.
     */
    suspend fun checkUser(request: UserCheckRequest) = service.checkUser(request)
    suspend fun getOTPForVerifyingPhone(data: OtpVerificationData) =
        service.getOTPForVerifyingPhone(data)
    suspend fun verifyPhoneOtp(data: VerifyPhoneData) = service.verifyPhoneOtp(data)
    suspend fun verifyEmailOtp(data: VerifyEmailOtpData) = service.verifyEmailOtp(data)
    suspend fun getOTPForVerifyingEmail(data: EmailOtpVerificationData) =
        service.getOTPForVerifyingEmail(data)
    suspend fun updatePassword(data: UpdatePasswordData) = service.updatePassword(data)
    suspend fun forgotPassword(data: ForgotPasswordData) = service.forgotPassword(data)
    suspend fun fetchUserFollowedGoals() = service.fetchUserFollowedGoal()
    suspend fun fetchCountryCodes() = service.fetchCountryCodes()
    suspend fun fetchAccessControl(key: String) = service.fetchAccessControl(key)
    /**
     * toMutableMap hands the service a new mutable copy, so the caller's map is not changed by
     * anything the service does to it.
     */
    suspend fun unlockFreePlan(body: Map<String, Any>) = service.unlockFreePlan(body.toMutableMap())
    suspend fun updateUserProfile(data: ProfileUpdateUserData) = service.updateUserProfile(data)
    suspend fun uploadProfileAvatar(data: ImageData) = service.uploadProfileAvatar(data)

    // Retries the call on network errors with exponential backoff; the final attempt is returned as is.
    private suspend inline fun <T : Any, E : Any> retryOnNetworkError(
        attempts: Int,
        initialDelay: Long = 100L,
        maxDelay: Long = 1000L,
        factor: Double = 2.0,
        block: () -> NetworkResponse<T, E>,
    ): NetworkResponse<T, E> {
        // The delay grows by factor after each failed attempt and is capped at maxDelay. With the
        // defaults the waits run 100, 200, 400, 800, then 1000 ms.
        var currentDelay = initialDelay
        repeat(attempts) {
            val response = block()
            if (response !is NetworkResponse.NetworkError) {
                // This return leaves retryOnNetworkError itself and not just the repeat lambda,
                // because repeat is inline.
                return response
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // After attempts failed tries, this extra call is made with no check. Total calls are
        // therefore attempts + 1, and with attempts = 0 the block runs once with no delay.
        return block()
    }
}
