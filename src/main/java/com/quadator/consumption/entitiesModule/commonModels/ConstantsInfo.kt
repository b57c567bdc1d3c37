/*
 * Holds client configuration constants received as JSON and parsed by Moshi through a generated
 * adapter that maps each JSON key named in @Json to one Kotlin property. The properties cover
 * player hosts, credits, socket and API timing, planner timing, per-goal feature lists, screen
 * configs and feature switches. Several are nullable and many carry Kotlin defaults. The two
 * methods apply one shared rule to two Config properties: a feature is on for a goal if the Config
 * enables it for all goals or lists that goal.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.core.util.orFalse

/**
 * With Moshi's Kotlin code generation, a key missing from the JSON leaves the declared default in
 * place, so retryCount stays 5, randomisationInMillis stays 1000 and 3000, and
 * rankerFormSubmittedAfterMin stays 1440. A missing nullable property with no default becomes
 * null. The properties declared var can be reassigned after parsing, while the val ones keep their
 * parsed or default value for the life of the instance.
 */
@JsonClass(generateAdapter = true)
data class ConstantsInfo(
    @Json(name = "OFFLINE_SUBSCRIPTION_CREDITS")
    var offlineSubscriptionCredits: Int?,
    @Json(name = "PLAYER_PROTOCOL")
    var playerProtocol: String?,
    @Json(name = "PLAYER_DOMAIN")
    var playerDomain: String?,
    @Json(name = "PLAYER_IMAGE_PROTOCOL")
    var playerImageProtocol: String?,
    @Json(name = "PLAYER_IMAGE_DOMAIN")
    var playerImageDomain: String?,
    @Json(name = "OFFLINE_SUBSCRIPTION_PROMOTIONAL_FREE_CREDITS")
    var offlineSubscriptionPromotionalFreeCredits: Int?,
    @Json(name = "TOPOLOGY_EXP_THRESHOLD_DATE")
    var topologyExpThresholdDate: Int?,
    @Json(name = "LIVE_QUIZ_HOST")
    var liveQuizHost: String?,
    @Json(name = "PLAYER_ZIP_URL")
    var playerZipUrl: String?,
    @Json(name = "USE_WEB_PLAYER")
    var useWebPlayer: Int?,
    @Json(name = "PDF_CREDITS")
    var pdfCredits: Int?,
    @Json(name = "DOUBT_AB_ENABLED_GOAL_UIDS")
    var doubtAbEnabledGoalUids: List<String>?,
    @Json(name = "ICONS_GOALS")
    var iconsGoals: List<String>?,
    @Json(name = "domain_config")
    var domainConfig: DomainConfig?,
    @Json(name = "PLATFORM_UNLOCK_CODE")
    var platformUnlockCode: String?,
    @Json(name = "DOWNLOADS_SYNC_FREQUENCY")
    var downloadsSyncFrequency: Long?,
    ////////////////////////////////////////
    /////////////// STARGATE ///////////////
    ////////////////////////////////////////
    @Json(name = "DEVICE_ACCESS_API_TIMEOUT_IN_MS")
    val timeout: Long = 1000,
    @Json(name = "STARGATE_SOCKET_RETRY_COUNT")
    val retryCount: Int = 5,
    @Json(name = "STARGATE_SOCKET_RETRY_INTERVAL_IN_MS")
    val retryInterval: Long = 2000,
    @Json(name = "STARGATE_API_DOMAIN")
    val url: String?,
    @Json(name = "STARGATE_SOCKET_TIMEOUT_IN_MS")
    val socketTimeout: Int = 1000,
    @Json(name = "STARGATE_ENABLED_GOALS")
    val featureFlag: List<String>? = null,
    @Json(name = "STARGATE_SOCKET_DOMAIN")
    val socketUrl: String?,
    @Json(name = "PLANNER_SYNC_INTERVAL_ANDROID_IN_MIN")
    val plannerSyncIntervalInMin: Long = 2,
    @Json(name = "PLANNER_RANDOMISATION_INTERVAL_ANDROID_IN_MILLIS")
    val randomisationInMillis: List<Long> = mutableListOf(1000, 3000),
    @Json(name = "PLANNER_THROTTLE_INTERVAL_ANDROID_IN_SEC")
    val throttleInSec: Int = 5,
    @Json(name = "RECORDED_CONTENT_GOALS")
    val recordedContentGoals: List<String>? = null,
    @Json(name = "GTP_GOALS")
    val gtpGoals: List<String>? = null,
    @Json(name = "PRACTICE_V2_ENABLED_GOALS")
    val practiceV2Goals: List<String>? = null,
    @Json(name = "COMPETE_GOALS")
    val competeGoals: List<String>? = null,
    @Json(name = "COMPETE_START_CANCEL_TIME_V2")
    val competeStartCancelTime: Int? = null,
    @Json(name = "COMPETE_REWARDS_ENABLED_GOALS")
    val competeRewardsGoals: List<String>? = null,
    @Json(name = "CLASS_RATING_FEEDBACK_ENABLED_GOALS")
    val classRatingFeedbackEnabledGoals: List<String>? = null,
    @Json(name = "IS_CLASS_RATING_ENABLED_FOR_ALL_GOALS")
    val classRatingFeedbackAllGoalsEnabled: Boolean? = false,
    @Json(name = "IS_NEW_BATCH_ENROLLMENT_ENABLED_FOR_ALL_GOALS")
    val batchEnrolmentsForAllGoals: Boolean? = false,
    @Json(name = "NEW_BATCH_ENROLLMENT_ENABLED_GOALS")
    val batchEnrolmentEnabledGoals: List<String>? = null,
    @Json(name = "DISCOVERY_HOME_V1_SCREEN_CONFIG")
    val discoveryHomeV1Config: MutableMap<Int, Config>? = null,
    @Json(name = "FREE_LEARNER_PLANNER_V1_SCREEN_CONFIG")
    val freeLearnerPlannerV1Config: MutableMap<Int, Config>? = null,
    @Json(name = "DISCOVERY_HOME_V1_SCREEN_AB_DISABLED_CONFIG")
    val discoveryHomeV1AbDisabledConfig: MutableMap<Int, ABConfig>? = null,
    @Json(name = "SESSION_ID_TIME_LIMIT_IN_MIN")
    val sessionIdTimeLimitInMin: Long = 5,

    //Educator Curated Playlist A / B
    @Json(name = "EDUCATOR_CURATED_PLAYLIST_AB")
    val educatorCuratedPlaylist: List<String>? = null,
    @Json(name = "POST_SPECIAL_CLASS_RECOMMENDATIONS")
    val postSpecialClassRecommendation: Config? = null,
    @Json(name = "COMPETE_ANSWER_CELEBRATION_TIME_LIMIT_THRESHOLD")
    val competeAnswerCelebrationTimeLimit: Int? = null,
    @Json(name = "RANKER_FORM_SHOW_AFTER_MIN")
    val rankerFormShowAfterMin: Long? = 60,
    @Json(name = "RANKER_FORM_SUBMITTED_AFTER_MIN")
    val rankerFormSubmittedAfterMin: Long? = 1440, // in minutes -> 24 hours
    @Json(name = "EVENT_SERVER_CONFIG")
    val eventServerConfig: EventServeConfig? = null,
    @Json(name = "POST_CLASS_VERTICAL_SCROLLING_GOALS")
    val postClassRecommendationVertical: Config? = null,
    @Json(name = "PLANNER_ITEMS_CONFIG")
    val plannerItemsConfig: PlannerItemsConfig? = null,
    @Json(name = "PYQ_ENABLED_GOALS")
    val pyqEnabledGoals: List<String>? = null,
    @Json(name = "ONBOARDING_TOOLTIPS_ENABLED")
    val onboardingTooltipsEnabled: Boolean? = false,
    @Json(name = "CENTRES_ENABLED_GOAL_UIDS")
    val centreEnabledGoals: List<String>? = null,
    @Json(name = "PLUS_TAB_CONFIG")
    val plusTabConfig: MutableMap<Int, Config>? = null,
    @Json(name = "COMMUNITY_TAB_ENABLED")
    val communityTabEnabled: Boolean? = true,

    @Json(name = "CLASS_ANALYTICS_EVENT_INTERVAL")
    val classAnalyticsInterval: Int? = null,

    @Json(name = "PRE_SUB_FEED_NOTIF_PERMISSION_INTERVAL")
    val notificationPermissionInterval: Int? = null,
    @Json(name = "CLIENT_COLLECT_USER_LOCATION")
    val askLocationPermissionEnabled: Boolean? = null,
    @Json(name = "CLIENT_COLLECT_USER_LOCATION_PRECISION")
    val locationPrecision: Int? = null,
    @Json(name = "AMPLITUDE_ENABLED")
    val amplitudeEnabled: Boolean? = null,
    @Json(name = "SEGMENT_ENABLED")
    val segmentEnabled: Boolean? = null,

    @Json(name = "ENABLE_PREVIOUS_VERSION_PLANNER")
    val enablePreviousVersionPlanner: Boolean? = null,

    @Json(name = "IS_AI_MENTOR_ENABLED")
    val isAIMentorEnabled: Int? = null,

    @Json(name = "AI_MENTOR_NAME")
    val aiMentorName: String? = null,

    @Json(name = "AI_MENTOR_DISABLED_GOAL")
    val aiMentorDisabledGoal: List<String>? = null,
) {
    // Reads only postSpecialClassRecommendation and returns a plain Boolean, so callers never
    // handle null.
    fun getPostClassRecommendationEnabled(goal: String?): Boolean {
        // When postSpecialClassRecommendation is null, run is skipped and the null result reaches
        // the outer orFalse.
        return postSpecialClassRecommendation?.run {
            // The all-goals flag is checked first and short-circuits the list lookup. With
            // isEnabledForAllGoals false and enabledGoals ["g1", "g2"], goal "g1" gives true and
            // "g3" gives false. When enabledGoals is null, the safe call yields null before
            // orFalse.
            isEnabledForAllGoals.orFalse() || enabledGoals?.contains(goal).orFalse()
        }.orFalse()
    }

    // Applies the same all-goals-or-listed rule as getPostClassRecommendationEnabled, but reads
    // postClassRecommendationVertical, so the two features are switched independently.
    fun getPostClassVerticalRecommendationEnabled(goal: String?): Boolean {
        return postClassRecommendationVertical?.run {
            // A null goal can only match a list entry equal to null, so for a list of goal strings
            // it is enabled only through isEnabledForAllGoals.
            isEnabledForAllGoals.orFalse() || enabledGoals?.contains(goal).orFalse()
        }.orFalse()
    }
}
