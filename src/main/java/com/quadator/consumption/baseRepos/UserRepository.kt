/*
 * Gives callers one entry point for user data by combining a remote source, a local source and
 * shared preferences. The user and the constants info are read from the local source first, and
 * the remote source is used only when the local read returns null. A successful remote fetch of
 * the user, constants or subscriptions is written back to the local source, so later local reads
 * can return it. Most other methods pass the remote source's NetworkResponse straight through,
 * leaving callers to handle the success and error cases. Geolocation is fetched remotely and never
 * cached.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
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
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.entitiesModule.userModel.toDatabaseEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

/**
 * Holds no data of its own; all state lives in the three injected collaborators.
 */
class UserRepository @Inject constructor(
    private val userRemoteSource: UserRemoteSource,
    private val userLocalSource: UserLocalSource,
    private var sharedPreferenceSingleton: SharedPreferenceSingleton
) {
    suspend fun getPrivateUser(): PrivateUser? {
        // The local copy always wins, even if it is stale. The remote call happens only when the
        // local source returns null.
        return userLocalSource.fetchUser() ?: fetchUserFromRemote()
    }

    fun setPrivateUser(privateUser: PrivateUser) {
        // Writes only to the local source; nothing is sent to the server.
        userLocalSource.updateUser(privateUser)
    }

    fun getAccessToken(): String? {
        // Returns null when no token object is stored in preferences, or when that object's
        // accessToken is itself null.
        return sharedPreferenceSingleton.getAccessToken()?.accessToken
    }

    suspend fun getConstantInfo(): ConstantsInfo? {
        // Uses the same local-then-remote order as getPrivateUser.
        return userLocalSource.fetchConstantInfo() ?: fetchConstantInfoFromRemote()
    }

    suspend fun fetchUserFollowedGoals(): NetworkResponse<List<TopologyNode>, ErrorResponse> {
        return userRemoteSource.fetchUserFollowedGoals()
    }

    suspend fun fetchCountryCodes(): NetworkResponse<List<CountryInfo>, ErrorResponse> {
        return userRemoteSource.fetchCountryCodes()
    }

    /**
     * Can be called directly to refresh the cached user regardless of what is stored locally.
     */
    suspend fun fetchUserFromRemote(): PrivateUser? {
        var privateUser: PrivateUser? = null
        val networkResponse = userRemoteSource.fetchUser()
        // Any non-Success response gives null and leaves the local user unchanged, so an older
        // cached copy survives a failed refresh.
        if (networkResponse is NetworkResponse.Success) {
            privateUser = networkResponse.body
            userLocalSource.updateUser(privateUser)
        }
        return privateUser
    }

    suspend fun checkUser(userCheckRequest: UserCheckRequest): NetworkResponse<UserCheckResponse, ErrorResponse> {
        return userRemoteSource.checkUser(userCheckRequest)
    }

    suspend fun getOTPForVerifyingPhone(otpRequestData: OtpVerificationData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.getOTPForVerifyingPhone(otpRequestData)
    }

    suspend fun verifyPhoneOtp(otpRequestData: VerifyPhoneData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.verifyPhoneOtp(otpRequestData)
    }

    suspend fun verifyEmailOtp(otpRequestData: VerifyEmailOtpData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.verifyEmailOtp(otpRequestData)
    }

    suspend fun getOTPForVerifyingEmail(emailOtpVerificationData: EmailOtpVerificationData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.getOTPForVerifyingEmail(emailOtpVerificationData)
    }

    suspend fun updatePassword(updatePasswordData: UpdatePasswordData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.updatePassword(updatePasswordData)
    }

    suspend fun forgotPassword(forgotPasswordData: ForgotPasswordData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.forgotPassword(forgotPasswordData)
    }

    suspend fun fetchUserPurchaseItemsLocal(): List<UserSubscriptionItemEntity>? {
        return userLocalSource.getAllUserSubscriptions()
    }

    /**
     * Looks up a single cached subscription by uid and returns null when the local source has no
     * match.
     */
    suspend fun fetchUserPurchaseItemsLocal(uid: String): UserSubscriptionItemEntity? {
        return userLocalSource.getUserSubscriptionsForUid(uid)
    }

    /**
     * Returns null on any non-Success response, and also when the response carries no subscription
     * list; in both cases preferences and the local store are left untouched.
     */
    suspend fun fetchUserPurchaseItemsFromRemote(): List<UserSubscriptionItemEntity>? {
        var userSubscriptionItemEntityList: List<UserSubscriptionItemEntity>? = null
        val networkResponse = userRemoteSource.fetchPurchaseItems()
        if (networkResponse is NetworkResponse.Success) {
            val userPurchaseItemsResponse = networkResponse.body
            val userSubscriptionItemEntityResponse = userPurchaseItemsResponse.userSubscriptions
            // mapNotNull drops entries whose conversion returns null. For example, a response with
            // 3 subscriptions, one of which fails to convert, yields a list of 2.
            userSubscriptionItemEntityList = userSubscriptionItemEntityResponse?.mapNotNull {
                it.toDatabaseEntity()
            } ?: return null
            // The stored count is the size of the converted list, so in the example above it is 2,
            // not 3. An empty response list stores 0.
            sharedPreferenceSingleton.setInt(
                "purchased_item_count", userSubscriptionItemEntityList.size
            )
            // Runs after the count is saved, so the count in preferences matches the list passed
            // to the local source.
            userLocalSource.updateUserSubscriptions(userSubscriptionItemEntityList)
        }
        return userSubscriptionItemEntityList
    }

    suspend fun fetchConstantInfoFromRemote(): ConstantsInfo? {
        var constantsInfo: ConstantsInfo? = null
        val constantInfoNetworkResponse = userRemoteSource.fetchConstantInfo()
        // On failure the method returns null and leaves the local constants as they were.
        if (constantInfoNetworkResponse is NetworkResponse.Success) {
            constantsInfo = constantInfoNetworkResponse.body
            userLocalSource.updateConstantInfo(constantsInfo)
        }
        return constantsInfo
    }

    suspend fun fetchCurrentEpochInfo(): NetworkResponse<EpochTime, ErrorResponse> {
        return userRemoteSource.fetchCurrentEpochInfo()
    }

    suspend fun fetchAccessControl(accessId: String): NetworkResponse<AccessControl, ErrorResponse> {
        return userRemoteSource.fetchAccessControl(accessId)
    }

    /**
     * The success body is typed Any?, so callers get no fixed shape to rely on.
     */
    suspend fun unlockFreePlan(params: Map<String, Any>): NetworkResponse<Any?, ErrorResponse> {
        return userRemoteSource.unlockFreePlan(params)
    }

    suspend fun updateUserProfile(updateUserRequestBody: ProfileUpdateUserData): NetworkResponse<SuccessResponse, ErrorResponse> {
        return userRemoteSource.updateUserProfile(updateUserRequestBody)
    }

    /**
     * Both the success and the error sides use ImageUploadResponse, so a failed upload is parsed
     * into the same type as a successful one.
     */
    suspend fun uploadProfileAvatar(updateUserRequestBody: ImageData):
            NetworkResponse<ImageUploadResponse, ImageUploadResponse> {
        return userRemoteSource.uploadProfileAvatar(updateUserRequestBody)
    }

    suspend fun fetchGeolocationFromRemote(): Geolocation? {
        var geolocationInfo: Geolocation? = null
        val geoInfoNetworkResponse = userRemoteSource.fetchGeolocation()
        // The result is not stored locally, so every call goes to the network, and any failure
        // yields null.
        if (geoInfoNetworkResponse is NetworkResponse.Success) {
            geolocationInfo = geoInfoNetworkResponse.body
        }
        return geolocationInfo
    }
}
