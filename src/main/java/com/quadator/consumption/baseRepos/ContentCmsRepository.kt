/*
 * Serves CMS goal content through a remote cache and turns failures or missing fields into
 * built-in defaults. The two raw fetchers wrap CmsService calls in hitWithCache with a per-goal
 * key, an expiry time one hour ahead and a shared tag. The overloads and the benefit mapper call
 * these fetchers and unwrap NetworkResponse, so callers get plain lists.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.preSubGoalFeatureData.Benefit
import com.quadator.consumption.entitiesModule.preSubGoalFeatureData.PreSubGoalFeatureData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getPreSubscribedGoalInfoKey
import com.quadator.consumption.networkingModule.constants.getSubscriptionFeaturesIconicCacheKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class ContentCmsRepository @Inject constructor(
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    /**
     * Duration is passed as an absolute time, now plus 60*60*1000 = 3,600,000 ms, rather than as a
     * length; the lambda supplies the network call that hitWithCache wraps.
     */
    suspend fun getGoalFeatures(goalUid: String): NetworkResponse<GoalFeaturesData, ErrorResponse> =
        remoteCacheProvider.hitWithCache(
            key = getSubscriptionFeaturesIconicCacheKey(goalUid),
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "PRODUCT_FEATURES_CMS_EVICT_KEY",
            responseClass = GoalFeaturesData::class.java,
        ) {
            cmsService.getGoalFeatures(goalUid)
        }

    /**
     * Collapses the cached response to a feature list: a success with null features and any
     * non-success response both fall back on getDefaultGoalFeatures with the same flags.
     */
    suspend fun getGoalFeatures(
        goalUid: String,
        isLiveCourse: Boolean,
        hasSubscription: Boolean
    ): List<Feature> =
        when (val response = this.getGoalFeatures(goalUid)) {
            is NetworkResponse.Success -> response.body.features
                ?: getDefaultGoalFeatures(isLiveCourse, hasSubscription)
            else -> getDefaultGoalFeatures(isLiveCourse, hasSubscription)
        }

    /**
     * Uses the same caching scheme as getGoalFeatures with its own key builder, but shares the
     * same tag string.
     */
    suspend fun getPreSubGoalInfo(
        goalUid: String
    ): NetworkResponse<PreSubGoalFeatureData, ErrorResponse> =

        remoteCacheProvider.hitWithCache(
            key = getPreSubscribedGoalInfoKey(goalUid),
            duration = System.currentTimeMillis() + 60 * 60 * 1000,
            tag = "PRODUCT_FEATURES_CMS_EVICT_KEY",
            responseClass = PreSubGoalFeatureData::class.java,
        ) {
            cmsService.getPreSubGoalInfo(goalUid)
        }

    /**
     * On success each field falls back separately: missing plus benefits become the four built-in
     * ones, missing lite benefits become an empty list, and the subheading takes the lite
     * subtitle, which may be null.
     */
    suspend fun getPreSubGoalInfoPlusAndLiteBenefit(goalUid: String): PlusAndLiteBenefit =
        when (val response = this.getPreSubGoalInfo(goalUid)) {
            is NetworkResponse.Success -> PlusAndLiteBenefit(
                plusBenefits = response.body.plusBenefits?.benefits
                    ?: PRE_SUB_GOAL_PLUS_BENEFITS,
                liteBenefits = response.body.liteBenefits?.benefits ?: emptyList(),
                BenefitsSubHeadingData(response.body.liteBenefits?.subtitle)
            )
            else -> PlusAndLiteBenefit(PRE_SUB_GOAL_PLUS_BENEFITS, emptyList())
        }

    /**
     * Builds two features, or three when the course is live and not subscribed; e.g.
     * isLiveCourse=true and hasSubscription=false give Live doubt solving, 1:1 Live Mentorship and
     * Physical Notes.
     */
    fun getDefaultGoalFeatures(isLiveCourse: Boolean, hasSubscription: Boolean): List<Feature> =
        mutableListOf(
            Feature(
                id = 1,
                name = if (isLiveCourse) LIVE_DOUBT_SOLVING else PERSONAL_COACH,
            ),
            Feature(
                id = 2,
                name = if (isLiveCourse) LIVE_MENTORSHIP else PREPARATION_TRACKING_AND_GUIDANCE,
            )
        ).run {
            if (hasSubscription.not() && isLiveCourse) {
                this.add(
                    Feature(
                        id = 3,
                        name = PHYSICAL_NOTES,
                    )
                )
            }
            // The block must return this because add yields a Boolean, which would otherwise
            // become the result of run.
            this
        }

    companion object {
        private const val DAILY_INTERACTIVE_LIVE_CLASSES = "Daily interactive live classes"
        private const val LIVE_TESTS_AND_QUIZZES = "Live tests & quizzes"
        private const val STRUCTURED_COURSES_AND_BATCHES = "Structured courses & batches"
        private const val UNLIMITED_ACCESS_TO_STUDY_MATERIAL = "Unlimited access to all study material"

        const val LIVE_MENTORSHIP = "1:1 Live Mentorship"
        const val PREPARATION_TRACKING_AND_GUIDANCE = "Better preparation tracking & guidance"
        const val LIVE_DOUBT_SOLVING = "Live doubt solving"
        const val PERSONAL_COACH = "A personal coach to mentor you"
        const val PHYSICAL_NOTES = "Physical Notes"

        /**
         * Fallback plus benefits with ids 1 to 4, built from the private labels above.
         */
        private val PRE_SUB_GOAL_PLUS_BENEFITS = listOf(
            Benefit(1, DAILY_INTERACTIVE_LIVE_CLASSES),
            Benefit(2, LIVE_TESTS_AND_QUIZZES),
            Benefit(3, STRUCTURED_COURSES_AND_BATCHES),
            Benefit(4, UNLIMITED_ACCESS_TO_STUDY_MATERIAL),
        )
    }
}
