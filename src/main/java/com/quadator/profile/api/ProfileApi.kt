/*
 * Groups three profile operations: mapping a nullable index to a nullable ProfileItem, a suspend
 * subscription-status request for a user id whose NetworkResponse may itself be null, and a
 * suspend build of one SubscriptionForUI from the nullable current goal and private user.
 */
package com.quadator.profile.api

import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.setup.api.glo.SubscriptionForUI

interface ProfileApi {
    fun mapToProfileItem(index: Int?): ProfileItem?
    suspend fun getUserSubscriptionStatus(userId: String): NetworkResponse<SubscriptionDetails,ErrorResponse?>?

    suspend fun fetchCurrentSubscriptionInfo(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    ): SubscriptionForUI
}
