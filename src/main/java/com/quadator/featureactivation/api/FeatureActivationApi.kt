/*
 * Declares the feature activation entry points: suspend methods that take a Context and a nullable
 * CurrentGoal, two suspend methods that return a NetworkResponse to the caller instead, and a
 * non-suspending getter and setter pair keyed by screen name and time stamp.
 */
package com.quadator.featureactivation.api

import android.content.Context
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse

interface FeatureActivationApi {

    /**
     * byUser defaults to true, which matches the isNudgeTriggeredByUser default on the
     * navigation's form method.
     */
    suspend fun fetchAndOpenFeatureActivationFormFLow(context: Context, goal: CurrentGoal?, byUser: Boolean = true)

    suspend fun fetchAndOpenFeatureActivationUserResponseFormFLow(context: Context, goal: CurrentGoal?, profileUserFormData: ProfileUserFormDataResponse?)

    suspend fun fetchAndOpenFeatureActivationD7Flow(context: Context, goal: CurrentGoal?, consumerType: FeatureActivationConsumerType, latestTimeStamp: Int = 0)

    /**
     * Unlike the variant above, latestTimeStamp has no default here, and the response itself may
     * be null.
     */
    suspend fun fetchFeatureActivationD7Flow(goal: CurrentGoal?, consumerType: FeatureActivationConsumerType, latestTimeStamp: Int): NetworkResponse<FeatureActivationD7Response, ErrorResponse>?

    suspend fun fetchFeaturePriority(
        priorityFeature: String
    ): NetworkResponse<FeaturePriorityResponse, ErrorResponse>

    suspend fun fetchAndOpenOfflineCenterFeedback(context: Context, subscriptionPlanName: String?)

    /**
     * The time stamp is a String here but an Int in the D7 fetch methods, so callers convert it.
     */
    fun getFeatureActivationD7IsFirstTime(screenName: String?, latestTimeStamp: String?): Boolean

    fun setFeatureActivationD7FirstTimeFalse(screenName: String?, latestTimeStamp: String?)

}
