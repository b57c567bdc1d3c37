/*
 * Declares Retrofit endpoints for content-management data: goal banners and greetings, FAQs,
 * policy and toggle documents, experiment settings, referral texts and goal-specific feature
 * pages. Methods that carry a full URL go straight to that host. The rest use paths with a leading
 * slash, which resolve against the host root of the service's base URL. Every call is a suspend
 * function returning a NetworkResponse of the parsed body or an ErrorResponse. Methods typed
 * JSONObject, Map or List depend on the converter the Retrofit instance was built with. No state
 * is shared between calls.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.PlusOfferings.PlusOfferings
import com.quadator.consumption.entitiesModule.RemoteCacheCmsPolicy.RemoteCachePolicyResponse
import com.quadator.consumption.entitiesModule.achievementStories.AchievementStories
import com.quadator.consumption.entitiesModule.cmsExpTime.DateJoined
import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.entitiesModule.cmsSearchBarHints.SearchBarHintsResponse
import com.quadator.consumption.entitiesModule.cmsiconicmodel.IconicOnboardingValueProps
import com.quadator.consumption.entitiesModule.cmsiconicmodel.LMPFreeSessionBenefits
import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.creditsControl.CreditsControlResponse
import com.quadator.consumption.entitiesModule.defaultReferralData.DefaultReferralData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.goalSynonyms.GoalSynonymsResponse
import com.quadator.consumption.entitiesModule.intro.IntroGreetingsCardResponse
import com.quadator.consumption.entitiesModule.intro.SingleBannerResponse
import com.quadator.consumption.entitiesModule.notificationPermissionModel.NotificationPermissionData
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData
import com.quadator.consumption.entitiesModule.platformBatches.PlatformBatchesHeaderResponseModel
import com.quadator.consumption.entitiesModule.preSubGoalFeatureData.PreSubGoalFeatureData
import com.quadator.consumption.entitiesModule.referralLinkStatus.SingularReferralLinkStatus
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.welcomeModel.PaidTrialFaqData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Retrofit implements this interface at runtime. The mix of full URLs and relative paths means one
 * instance reaches more than one host.
 */
interface CmsService {
    /**
     * Resolved from the host root. The goal uid fills {goal_uid} and is URL-encoded.
     */
    @GET("/api/platform-goal-benefits/{goal_uid}")
    suspend fun fetchPlatformBatchHeaderInfo(@Path("goal_uid") goalUid: String): NetworkResponse<PlatformBatchesHeaderResponseModel, ErrorResponse>

    @GET("https://cms.learning-platform.example/home-promotion-details/{goalUID}")
    suspend fun fetchIntroBannerData(@Path("goalUID") goalUid: String): NetworkResponse<SingleBannerResponse, ErrorResponse>

    /**
     * Also a full URL, keyed by the same {goalUID} placeholder as the banner call.
     */
    @GET("https://cms.learning-platform.example/intro-home-details/{goalUID}")
    suspend fun fetchIntroGreetingCardData(@Path("goalUID") goalUid: String): NetworkResponse<IntroGreetingsCardResponse, ErrorResponse>

    /**
     * Also a full URL keyed by {goalUID}, read as NotificationPermissionData.
     */
    @GET("https://cms.learning-platform.example/api/notification-bottomsheet-mobiles/{goalUID}")
    suspend fun fetchNotificationDialogData(@Path("goalUID") goalUid: String): NetworkResponse<NotificationPermissionData, ErrorResponse>

    /**
     * The two headers are attached to this request only. No other method here sets them, so any
     * handling keyed on them applies to the offers FAQ alone.
     */
    @Headers("Enable-Cache-Header: enable", "Cache-Time: 600")
    @GET("https://cms.learning-platform.example/api/subscription-faqs/Offers-FAQ")
    suspend fun fetchOffersFaq(): NetworkResponse<FaqData, ErrorResponse>

    /**
     * Returns the same FaqData shape as fetchOffersFaq, but the path is relative, the key segment
     * chooses the document, and no extra headers are sent.
     */
    @GET("/api/subscription-faqs/{key}")
    suspend fun fetchBatchFaq(@Path("key") key: String): NetworkResponse<FaqData, ErrorResponse>

    /**
     * The body is typed as a raw JSONObject, so reading its fields is left to the caller.
     */
    @GET("https://cms.learning-platform.example/api/policies/faq")
    suspend fun getEducatorFaqs(): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * The body is read as a JSON object whose values are string arrays, which gives Map<String,
     * List<String>>.
     */
    @GET("/api/card-brands-to-banks")
    suspend fun fetchCardBrandToBanksMapping() : NetworkResponse<Map<String, List<String>>, ErrorResponse>

    /**
     * The body is a bare JSON array of strings.
     */
    @GET("/api/external-url-patterns")
    suspend fun fetchExternalUrlPatterns() : NetworkResponse<List<String>, ErrorResponse>

    /**
     * Relative path with no parameters.
     */
    @GET("/api/quadator-subscription-trial")
    suspend fun fetchPaidTrialFaqData() : NetworkResponse<PaidTrialFaqData, ErrorResponse>

    /**
     * Returns another raw JSONObject from a full URL. The two store policy calls below follow the
     * same pattern.
     */
    @GET("https://cms.learning-platform.example/api/policies/app_toggle")
    suspend fun getAppToggleData(): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Relative path. It shares PoliciesData with the referral policy calls further down, which use
     * full URLs instead.
     */
    @GET("/api/policies/batchDescription")
    suspend fun getBatchPdpShareText(): NetworkResponse<PoliciesData, ErrorResponse>
    
    /**
     * The whitelist document arrives as a raw JSONObject, and the caller reads its fields.
     */
    @GET("https://cms.learning-platform.example/api/policies/store_default_tab_whitelisted_goal")
    suspend fun getStoreDefaultTabWhitelistedGoal(): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * The tooltip document also arrives as a raw JSONObject.
     */
    @GET("https://cms.learning-platform.example/api/policies/storeTooltip")
    suspend fun getStoreTooltipData(): NetworkResponse<JSONObject, ErrorResponse>

    /**
     * Relative path with no parameters.
     */
    @GET("/api/goal-synonyms")
    suspend fun fetchGoalSynonyms(): NetworkResponse<GoalSynonymsResponse, ErrorResponse>

    /**
     * The id fills the {id} segment, and the body is a bare array of strings.
     */
    @GET("/api/feature-goals-map/{id}")
    suspend fun fetchGoalsForFeature(@Path("id") id: String): NetworkResponse<List<String>, ErrorResponse>

    /**
     * The goal uid is joined after a fixed prefix inside one path segment. Retrofit allows a
     * placeholder in part of a segment and still URL-encodes the value.
     */
    @GET("https://cms.learning-platform.example/api/subscription-features/iconic-{goal_uid}")
    suspend fun getGoalFeatures(@Path("goal_uid") goalUid: String):
            NetworkResponse<GoalFeaturesData, ErrorResponse>

    /**
     * Full URL with the uid as a whole segment.
     */
    @GET("https://cms.learning-platform.example/api/iconic-onboarding-info/{goal_uid}")
    suspend fun getIconicOnboardingValueProps(@Path("goal_uid") goalUid: String):
            NetworkResponse<IconicOnboardingValueProps, ErrorResponse>

    /**
     * Full URL whose body is read as LMPFreeSessionBenefits.
     */
    @GET("https://cms.learning-platform.example/api/iconic-pitch-page-details/{goal_uid}")
    suspend fun getIconicValueAndBenefits(@Path("goal_uid") goalUid: String):
            NetworkResponse<LMPFreeSessionBenefits, ErrorResponse>

    /**
     * Full URL with no parameters.
     */
    @GET("https://cms.learning-platform.example/api/general-experiments/cache_eviction_policy")
    suspend fun getCachePolicyData(): NetworkResponse<RemoteCachePolicyResponse, ErrorResponse>

    /**
     * Relative path under the general-experiments prefix. getCachePolicyData uses the same prefix
     * but with a full URL.
     */
    @GET("/api/general-experiments/default_referral_details")
    suspend fun getDefaultReferralData(): NetworkResponse<DefaultReferralData, ErrorResponse>

    @GET("/api/app-experiments")
    suspend fun getCmsTimeStamp(): NetworkResponse<Map<String, @JvmSuppressWildcards DateJoined>, ErrorResponse>

    /**
     * Full URL, parsed into the same PoliciesData as getBatchPdpShareText.
     */
    @GET("https://cms.learning-platform.example/api/policies/referralExitIntent")
    suspend fun getReferralExitIntentData(): NetworkResponse<PoliciesData, ErrorResponse>

    /**
     * Same PoliciesData shape, read from a different policy document.
     */
    @GET("https://cms.learning-platform.example/api/policies/referralShareMessageV2")
    suspend fun getReferralShareMessage(): NetworkResponse<PoliciesData, ErrorResponse>

    /**
     * Relative path with no parameters.
     */
    @GET("/api/general-experiments/redirection_centre_glo_options")
    suspend fun fetchCgpRedirectionPreference(): NetworkResponse<OfflineGloRedirectionData, ErrorResponse>

    /**
     * This path is not under /api. As in getGoalFeatures, the uid is joined after a fixed prefix
     * inside the last segment.
     */
    @GET("/app-iconic/plus-{goal_uid}")
    suspend fun fetchPlusOfferings(@Path("goal_uid") goalUid: String): NetworkResponse<PlusOfferings, ErrorResponse>

    /**
     * Relative path keyed by the goal uid.
     */
    @GET("/api/pre-subscribed-goal-info/{goal_uid}")
    suspend fun getPreSubGoalInfo(@Path("goal_uid") goalUid: String): NetworkResponse<PreSubGoalFeatureData, ErrorResponse>

    @GET("/api/search-bar-hints/{goalId}")
    suspend fun fetchSearchBarHints(@Path("goalId") goalId: String): NetworkResponse<SearchBarHintsResponse, ErrorResponse>

    /**
     * Relative path keyed by the goal uid.
     */
    @GET("/api/contest-ratings/{goal_uid}")
    suspend fun fetchContestLevel(@Path("goal_uid") goalUid: String): NetworkResponse<ContestCMSResponse, ErrorResponse>

    /**
     * Relative experiments path with no parameters.
     */
    @GET("/api/general-experiments/credits_control")
    suspend fun getCreditsControlResponse(): NetworkResponse<CreditsControlResponse, ErrorResponse>

    /**
     * Relative path keyed by the goal uid.
     */
    @GET("/api/achievement-stories/{goal_uid}")
    suspend fun fetchAchievementStories(@Path("goal_uid") goalUid: String): NetworkResponse<AchievementStories, ErrorResponse>

    /**
     * Full URL with no parameters.
     */
    @GET("https://cms.learning-platform.example/api/policies/singularReferralLinkEnabled")
    suspend fun fetchSingularReferralLinkStatus(): NetworkResponse<SingularReferralLinkStatus, ErrorResponse>

    /**
     * Full URL keyed by {goalUID}.
     */
    @GET("https://cms.learning-platform.example/api/ttu-deeplinks/{goalUID}")
    suspend fun fetchTTUCMSData(@Path("goalUID") goalUid: String): NetworkResponse<TTUResponse, ErrorResponse>
}
