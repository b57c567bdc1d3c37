/*
 * Fetches feature-activation data (D7 content, activation forms, offline feedback options) from
 * the repository, decides from the response whether a screen is warranted, and hands the response
 * body to the navigation object. Most fetch-and-open methods first require a non-empty goal uid,
 * fetch on Dispatchers.IO and switch to Dispatchers.Main only for the navigation call. The D7 flow
 * can also ask the planner DAO helper whether any planner item falls in the next fifteen minutes.
 * D7 first-time flags live in app shared preferences under a key built from two ids.
 */
package com.quadator.featureactivation.common

import android.content.Context
import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.featureactivation.common.helper.toOfflineCenterFeedbackBlock
import com.quadator.featureactivation.common.repository.FeatureActivationRepository
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class FeatureActivationApiImpl(
    private val appSharedPreference: AppSharedPreference,
    val featureActivationNavigation: FeatureActivationNavigation,
    private val featureActivationRepository: FeatureActivationRepository,
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    val moshi: Moshi
) : FeatureActivationApi {

    override suspend fun fetchFeatureActivationD7Flow(
        goal: CurrentGoal?,
        type: FeatureActivationConsumerType,
        isD7FreeLearnerExp: Int
    ): NetworkResponse<FeatureActivationD7Response, ErrorResponse>? {
        // Stays null when the goal or its uid is null or empty, so the repository is never called
        // without a uid.
        var response: NetworkResponse<FeatureActivationD7Response, ErrorResponse>? = null
        val goalUid = goal?.uid
        if (!goalUid.isNullOrEmpty()) {
            response = featureActivationRepository.fetchFeatureActivationD7Flow(
                goalUid = goalUid, type, isD7FreeLearnerExp
            )
        }
        return response
    }

    override suspend fun fetchAndOpenFeatureActivationD7Flow(
        context: Context,
        goal: CurrentGoal?,
        type: FeatureActivationConsumerType,
        isD7FreeLearnerExp: Int
    ) {
        // All checks and the network call run on the IO dispatcher; nothing is returned to the
        // caller.
        withContext(Dispatchers.IO) {
            val goalUid = goal?.uid
            if (goalUid.isNullOrEmpty()) return@withContext
            val response = fetchFeatureActivationD7Flow(goal, type, isD7FreeLearnerExp)
            // Any non-success response, including network or server errors, ends the flow silently
            // with no screen opened.
            if (response !is NetworkResponse.Success) return@withContext
            // For the planner screen, content counts as available if any entry has a non-empty
            // type; null contents give false.
            val isPlannerContentAvailable = when (type) {
                is FeatureActivationConsumerType.PlannerScreen -> response.body.contents?.any { content ->
                    content?.type.isNullOrEmpty().not()
                } == true

                else -> false
            }
            val isFeatureContentAvailable = when (type) {
                is FeatureActivationConsumerType.FeatureScreen -> {
                    // Matches the first entry whose type equals featureScreenName ignoring case;
                    // if none matches, null?.state is not 1, so the result is false.
                    response.body.contents?.firstOrNull { content ->
                        content?.type.equals(type.featureScreenName, true)
                    }?.state == 1
                }

                else -> false
            }
            // Opens when feature content is active, or when planner content exists and the planner
            // is empty for the next 15 minutes. Because of short-circuiting, the planner count
            // query runs only when feature content is unavailable and planner content is
            // available. Example: planner type with typed content and one item due in 10 minutes
            // gives a count of 1, so this returns.
            if ((isFeatureContentAvailable.not()) && (!isPlannerContentAvailable || !isPlannerEmptyForNext15Mins(goal))) return@withContext
            // Navigation starts an activity, so it is moved back to the main dispatcher.
            withContext(Dispatchers.Main) {
                featureActivationNavigation.gotoFeatureActivationD7Activity(
                    context, response.body, type
                )
            }
        }
    }

    override fun getFeatureActivationD7IsFirstTime(
        firstId: String?, secondId: String?
    ): Boolean {
        // A null id is rendered as "null" by the string template; ids "a" and "b" give key
        // "d7_first_timeab". The default true means a key never written reads as first time.
        return appSharedPreference.getBoolean(
            "d7_first_time$firstId$secondId", true
        )
    }

    override fun setFeatureActivationD7FirstTimeFalse(
        firstId: String?, secondId: String?
    ) {
        appSharedPreference.setBoolean(
            prefKey = "d7_first_time$firstId$secondId", value = false
        )
    }

    suspend fun isPlannerEmptyForNext15Mins(
        goal: CurrentGoal?
    ): Boolean {
        // A null goal or uid reports not empty, which blocks a planner-only D7 launch.
        if (goal == null) return false
        val goalUid = goal.uid ?: return false
        val currentDate = Date()

        val targetDate = Date().apply {
            // 15 * 60 * 1000 = 900000 ms, so the window is now to now plus fifteen minutes.
            time += 15 * 60 * 1000L
        }

        val itemCount = genericPlannerItemDaoHelper.getItemCountBetweenDates(
            currentDate, targetDate, goalUid
        )
        // Only an exact count of zero counts as empty.
        return itemCount == 0
    }

    suspend fun fetchFeatureActivationFormData(
        goal: CurrentGoal?
    ): NetworkResponse<FeatureActivationFormDataResponse, ErrorResponse>? {
        var response: NetworkResponse<FeatureActivationFormDataResponse, ErrorResponse>? = null
        val goalUid = goal?.uid
        if (!goalUid.isNullOrEmpty()) {
            response = featureActivationRepository.fetchFeatureActivationFormData(
                goalUid = goalUid
            )
        }
        return response
    }

    override suspend fun fetchAndOpenFeatureActivationFormFLow(
        context: Context, goal: CurrentGoal?, isDismissible: Boolean
    ) {
        withContext(Dispatchers.IO) {
            val goalUid = goal?.uid
            if (goalUid.isNullOrEmpty()) return@withContext
            val response = fetchFeatureActivationFormData(goal)
            if (response !is NetworkResponse.Success) return@withContext
            // Opens the form only when the server asks for questions and sends at least one.
            if (response.body.askQuestions == true && !response.body.data?.questions.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    featureActivationNavigation.gotoFeatureActivationFormActivity(
                        context, response.body, null, isDismissible
                    )
                }
            }
        }
    }

    override suspend fun fetchAndOpenFeatureActivationUserResponseFormFLow(
        context: Context,
        goal: CurrentGoal?,
        response: ProfileUserFormDataResponse?
    ) {
        withContext(Dispatchers.IO) {
            val goalUid = goal?.uid
            if (goalUid.isNullOrEmpty()) return@withContext
            // Uses the caller-supplied response instead of fetching; the goal uid is checked only
            // as a gate and is not otherwise used.
            if (response?.show == true && !response.data?.formInfo?.questions.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    featureActivationNavigation.gotoFeatureActivationFormActivity(
                        context, null, response
                    )
                }
            }
        }
    }

    override suspend fun fetchFeaturePriority(name: String): NetworkResponse<FeaturePriorityResponse, ErrorResponse> {
        // Direct pass-through to the repository with no goal check.
        return featureActivationRepository.fetchFeaturePriority(name)
    }

    override suspend fun fetchAndOpenOfflineCenterFeedback(context: Context, feedbackId: String?) {
        // Unlike the other flows, the fetch runs on the caller's dispatcher, and the feedback id
        // is sent as the goal uid parameter.
        if (feedbackId.isNullOrEmpty()) return
        val response = featureActivationRepository.fetchFeedbackOptions(
            goalUid = feedbackId
        )
        if (response !is NetworkResponse.Success) return
        withContext(Dispatchers.Main) {
            val type = response.body.type
            if (type.isNullOrEmpty()) return@withContext

            // The body is converted with Moshi; any result that is neither feedback subtype
            // matches no branch and opens nothing.
            when (val data = response.body.toOfflineCenterFeedbackBlock(moshi)) {
                is OfflineEducatorRatingFeedbackResponse -> if (!data.educators.isNullOrEmpty()) {
                    // Educator rating feedback opens only when at least one educator is listed.
                    featureActivationNavigation.gotoOfflineCenterFeedback(context,data)
                }

                is OfflineCentreSubscriptionFeedbackResponse -> {
                    featureActivationNavigation.gotoOfflineSubscriptionFeedback(context,data)
                }
            }
        }
    }
}
