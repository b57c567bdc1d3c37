/*
 * Builds the string keys under which cached responses are stored, using only top-level constants
 * and one-line functions. Keys that do not vary are public constants. Keys that depend on a goal
 * or item are built by functions that append the given id to a prefix, and most of those prefixes
 * are private, so callers can only get them through the function. Nothing is stored between calls
 * and call order does not matter, so the same input always yields the same key.
 */
package com.quadator.consumption.networkingModule.constants

//Multi Subscription
private const val EXP_SUBSCRIPTION_FAQS_CMS = "SUBSCRIPTION_FAQS_CMS_"
/**
 * The prefix ends with an underscore, so the id follows directly after it: key "abc" gives
 * "SUBSCRIPTION_FAQS_CMS_abc". An empty key gives the bare prefix, which is then shared by every
 * caller that passes an empty value.
 */
fun getSubscriptionFAQSCacheKey(key : String) = "$EXP_SUBSCRIPTION_FAQS_CMS$key"
private const val EXP_GOALS_FOR_FEATURE_KEY = "GOALS_FOR_FEATURE_KEY_"
fun getGoalsForFeatureKey(id : String) = "$EXP_GOALS_FOR_FEATURE_KEY$id"
/**
 * Keys with no id parameter name a single cache entry for the whole app, not one entry per goal.
 */
const val CARD_BRAND_TO_BANK_KEY = "CARD_BRAND_TO_BANK_KEY"
private const val SUBSCRIPTION_FEATURES_ICONIC = "SUBSCRIPTION_FEATURES_ICONIC_"
const val SUBSCRIPTION_FEATURES_EVICT_KEY = "SUBSCRIPTION_FEATURES_EVICT_KEY"
/**
 * Each per-goal family below uses its own prefix. Because of this, the same goalUid passed to
 * different functions never produces the same key, as long as the prefixes stay distinct.
 */
fun getSubscriptionFeaturesIconicCacheKey (goalUid : String) = "$SUBSCRIPTION_FEATURES_ICONIC$goalUid"
private const val PRE_SUBSCRIBED_GOAL_INFO = "PRE_SUBSCRIBED_GOAL_INFO_"
fun getPreSubscribedGoalInfoKey(goalUid : String) = "$PRE_SUBSCRIBED_GOAL_INFO$goalUid"
const val APP_FEATURE_TOGGLE_KEY = "APP_FEATURE_TOGGLE_KEY"
const val EMI_FLOW_CMS_EVICT_KEY = "EMI_FLOW_CMS_EVICT_KEY"
const val SUBSCRIPTIONS_FLOW_EVICT_KEY = "SUBSCRIPTIONS_FLOW_EVICT_KEY"

//Contest Level
private const val EXP_CONTEST_LEVEL_CMS_KEY = "CONTEST_LEVEL_CMS_KEY_"
fun getContestLevelCmsKey(goalUid : String) = "$EXP_CONTEST_LEVEL_CMS_KEY$goalUid"
const val CONTEST_LEVEL_CMS_EVICT_KEY = "CONTEST_LEVEL_CMS_EVICT_KEY"

//Educator Level
const val EXP_EDUCATOR_LEVEL_CONFIG_KEY = "EDUCATOR_LEVEL_CONFIG_KEY"
const val EDUCATOR_LEVEL_EVICT_KEY = "EDUCATOR_LEVEL_EVICT_KEY"

//GLO
private const val EXP_ICONIC_ONBOARDING_VALUE_PROPS_CMS = "ICONIC_ONBOARDING_VALUE_PROPS_CMS_"
fun getIconicOnboardingValuePropsKey(goalUid : String) = "$EXP_ICONIC_ONBOARDING_VALUE_PROPS_CMS$goalUid"
private const val EXP_ICONIC_VALUE_BENEFITS_CMS = "ICONIC_VALUE_BENEFITS_CMS_"
fun getIconicValueAndBenefitsKey(goalUid : String) = "$EXP_ICONIC_VALUE_BENEFITS_CMS$goalUid"
private const val EXP_PLATFORM_GOAL_BENEFIT_CMS = "PLATFORM_GOAL_BENEFIT_CMS_"
fun getPlatformGoalBenefitsCmsKey(goalUid : String) = "$EXP_PLATFORM_GOAL_BENEFIT_CMS$goalUid"
const val ICONIC_ONBOARDING_DATA_CMS_EVICT_KEY = "ICONIC_ONBOARDING_DATA_CMS_EVICT_KEY"
const val PLATFORM_GOAL_DATA_CMS_EVICT_KEY = "PLATFORM_GOAL_DATA_CMS_EVICT_KEY"
const val GLO_FLOW_CMS_EVICT_KEY = "GLO_FLOW_CMS_EVICT_KEY"
private const val EXP_GLO_FLOW_CENTRE_DETAILS_CMS_KEY = "GLO_FLOW_CENTRE_DETAILS_CMS_"
/**
 * Both ids are appended with no separator between them: goal "g1" and centre "c9" give
 * "GLO_FLOW_CENTRE_DETAILS_CMS_g1c9".
 */
fun getGloOfflineCentreDetailsCmsKey(goalUid: String,centreUid : String) = "$EXP_GLO_FLOW_CENTRE_DETAILS_CMS_KEY$goalUid$centreUid"

//Search
private const val EXP_SEARCH_BAR_KEYWORDS_KEY = "SEARCH_BAR_KEYWORDS_KEY_"
fun getSearchBarKeyWordsCmsKey(goalUid : String) = "$EXP_SEARCH_BAR_KEYWORDS_KEY$goalUid"
const val SEARCH_BAR_KEYWORDS_CMS_EVICT_KEY = "SEARCH_BAR_KEYWORDS_CMS_EVICT_KEY"
const val STATIC_BE_DATA_EVICT_KEY = "STATIC_BE_DATA_EVICT_KEY"
const val EXP_GOAL_SYNONYMS_KEY = "GOAL_SYNONYMS_KEY"

//Referral
const val REFERRAL_SHARE_MESSAGE_KEY = "REFERRAL_SHARE_MESSAGE_KEY"
const val EXP_REFERRAL_SINGULAR_REFERRAL_LINK_STATUS_CMS_KEY = "REFERRAL_SINGULAR_REFERRAL_LINK_STATUS_CMS_KEY"
const val REFERRAL_FLOW_CMS_EVICT_KEY = "REFERRAL_FLOW_CMS_EVICT_KEY"
const val OFFLINE_CENTRE_FLOW_EVICT_KEY = "OFFLINE_CENTRE_FLOW_EVICT_KEY"
const val REFERRAL_EXIT_INTENT_KEY = "REFERRAL_EXIT_INTENT_KEY"

//store
const val TOPOLOGY_SELF_KEY = "TOPOLOGY_SELF_KEY"
/**
 * TOPOLOGY_SELF_KEY is public and has no trailing underscore, so goalUid "g1" gives
 * "TOPOLOGY_SELF_KEYg1". An empty goalUid gives exactly the same string as the constant itself.
 */
fun getTopologySelfInfoKey(goalUid : String) = "$TOPOLOGY_SELF_KEY$goalUid"
const val TOPOLOGY_SELF_EVICT_KEY = "TOPOLOGY_SELF_EVICT_KEY"
const val SUBSCRIPTION_EXIT_INTENT_EVICT_KEY = "SUBSCRIPTION_EXIT_INTENT_EVICT_KEY"
const val EXP_OFFLINE_ONBOARDING_QUESTIONS_CMS_KEY = "OFFLINE_ONBOARDING_QUESTIONS_CMS_KEY"
const val EXP_APP_EXPERIMENT_CMS_TIME_STAMP_KEY = "APP_EXPERIMENT_CMS_TIME_STAMP_KEY"
const val APP_EXPERIMENT_CMS_EVICT_KEY = "APP_EXPERIMENT_CMS_EVICT_KEY"
const val EXP_STORE_DEFAULT_TAB_WHITELISTED_GOAL_CMS_KEY = "STORE_DEFAULT_TAB_WHITELISTED_GOAL_CMS_KEY"
const val STORE_TOOL_TIP_KEY = "STORE_TOOL_TIP_KEY"

//COMMUNITY
private const val EXP_COMMUNITY_LIVE_EVENT_AND_COMMUNITIES_CACHE_KEY =
    "COMMUNITY_LIVE_EVENT_AND_COMMUNITIES_CACHE_KEY_"

/**
 * This and the community functions below all build one key per goalUid, each from its own private
 * prefix that ends in an underscore.
 */
fun getCommunitiesAndLiveEventsKey(goalUid: String) =
    "$EXP_COMMUNITY_LIVE_EVENT_AND_COMMUNITIES_CACHE_KEY$goalUid"

private const val EXP_COMMUNITY_RECOMMENDED_COMMUNITIES_CACHE_KEY =
    "COMMUNITY_RECOMMENDED_COMMUNITIES_CACHE_KEY_"

fun getRecommendedCommunitiesKey(goalUid: String) =
    "$EXP_COMMUNITY_RECOMMENDED_COMMUNITIES_CACHE_KEY$goalUid"

private const val EXP_COMMUNITY_EXCLUSIVE_COMMUNITIES_CACHE_KEY =
    "COMMUNITY_EXCLUSIVE_COMMUNITIES_CACHE_KEY_"

fun getExclusiveCommunitiesKey(goalUid: String) =
    "$EXP_COMMUNITY_EXCLUSIVE_COMMUNITIES_CACHE_KEY$goalUid"

private const val EXP_COMMUNITY_GOAL_META_INFO_CACHE_KEY = "COMMUNITY_GOAL_META_INFO_CACHE_KEY_"

fun getCommunityGoalMetaInfoKey(goalUid: String) = "$EXP_COMMUNITY_GOAL_META_INFO_CACHE_KEY$goalUid"

const val EXP_COMMUNITY_GUIDELINES_CMS_KEY = "COMMUNITY_GUIDELINES_CMS_KEY"
const val EXP_COMMUNITY_REACTIONS_CMS_KEY = "COMMUNITY_REACTIONS_CMS_KEY"
const val EXP_COMMUNITY_POLLING_CMS_KEY = "COMMUNITY_POLLING_CMS_KEY"
const val EXP_COMMUNITY_SEARCH_CMS_KEY = "COMMUNITY_SEARCH_CMS_KEY"

private const val EXP_COMMUNITY_UNREAD_POSTS_NOTIFICATION_KEY =
    "COMMUNITY_UNREAD_POSTS_NOTIFICATION_KEY_"

fun getCommunityUnreadPostsNotificationKey(goalUid: String) =
    "$EXP_COMMUNITY_UNREAD_POSTS_NOTIFICATION_KEY$goalUid"

const val COMMUNITY_FLOW_EVICT_KEY = "COMMUNITY_FLOW_EVICT_KEY"

const val EXP_EDUCATOR_FAQ_CMS_KEY = "EDUCATOR_FAQ_CMS_KEY"
const val FAQ_CMS_EVICT_KEY = "FAQ_CMS_EVICT_KEY"

//GRO
fun getPlannerCardsKey(goalUid: String) = "$PLANNER_CARDS_KEY$goalUid"
fun getCompeteCardsKey(goalUid: String) = "$COMPETE_CARDS_KEY$goalUid"
private const val GRO_ACHIEVEMENT_STORIES = "GRO_ACHIEVEMENT_STORIES_"
fun getAchievementStoriesCacheKey(key: String) = "$GRO_ACHIEVEMENT_STORIES$key"
const val ACHIEVEMENT_STORIES_EVICT_KEY = "ACHIEVEMENT_STORIES_EVICT_KEY"
const val PAYMENT_METHOD_METADATA_CMS_KEY = "PAYMENT_METHOD_METADATA_CMS_KEY"


//External
const val EXP_EXTERNAL_URL_PATTERNS_CMS_KEY = "EXTERNAL_URL_PATTERNS_CMS_KEY"
const val EXTERNAL_URL_PATTERNS_CMS_EVICT_KEY = "EXTERNAL_URL_PATTERNS_CMS_EVICT_KEY"
const val EXP_SYLLABUS_SEARCH_FEATURE_FLAG_CMS_KEY = "SYLLABUS_SEARCH_FEATURE_FLAG_CMS_KEY"

//GLO CGP REDIRECTION
const val GLO_CGP_REDIRECTION_CMS_KEY = "GLO_CGP_REDIRECTION_CMS_KEY"

//CMS_TimeToUpdate
private const val GOAL_LOWEST_PRICE_EVICT_KEY = "GOAL_LOWEST_PRICE_EVICT_KEY"
/**
 * This template adds the underscore itself, because the constant does not end with one: "g1" gives
 * "GOAL_LOWEST_PRICE_EVICT_KEY_g1". The private constant is only reachable through this function.
 */
fun getLowestPriceKey(goalUid: String) = "${GOAL_LOWEST_PRICE_EVICT_KEY}_$goalUid"
/**
 * CMS_TTU_EVICT_KEY is declared just below and stays public. Because of the added underscore, the
 * result never equals that constant: "g1" gives "CMS_TTU_EVICT_KEY_g1", and an empty goalUid gives
 * "CMS_TTU_EVICT_KEY_".
 */
fun getCmsTtuKey(goalUid : String) = "${CMS_TTU_EVICT_KEY}_$goalUid"
const val DUMMY_EVICT_KEY = "DUMMY_EVICT_KEY"
const val CMS_TTU_EVICT_KEY = "CMS_TTU_EVICT_KEY"
const val PRICE_HIKE_CMS_EVICT_KEY = "PRICE_HIKE_CMS_EVICT_KEY"

//IPP
const val FAQ_DATA_KEY = "PIP_FAQ_DATA_KEY"

//Landingbuybundle
const val PLANNER_CARDS_KEY = "PLANNER_CARDS_KEY"
/**
 * This value and PLANNER_CARDS_KEY are also used as prefixes by getCompeteCardsKey and
 * getPlannerCardsKey above. Changing either value therefore changes every per-goal key built from
 * it.
 */
const val COMPETE_CARDS_KEY = "COMPETE_CARDS_KEY"

//Lessons
const val LESSONS_TAB_FLOW_EVICT_KEY = "LESSONS_TAB_FLOW_EVICT_KEY"

//Loans
const val LOANS_STATIC_DATA = "LOANS_STATIC_DATA"

//OffersModule
const val OFFERS_FAQ_KEY = "OFFERS_FAQ_KEY"

//PersonalizedConsumptionModule
const val REWARDS_DETAIL_PAGE_DATA = "REWARDS_DETAIL_PAGE_DATA"

//PlusModule
const val PRODUCT_FEATURES_CMS_EVICT_KEY = "PRODUCT_FEATURES_CMS_EVICT_KEY"
/**
 * The underscore at the end separates the prefix from the goalUid that getPlusOfferingsKey
 * appends.
 */
private const val PLUS_OFFERINGS_KEY = "PLUS_OFFERINGS_KEY_"
fun getPlusOfferingsKey(goalUid: String) = "$PLUS_OFFERINGS_KEY$goalUid"

//PolicyModule
const val POLICIES_CMS_EVICT_KEY = "POLICIES_CMS_EVICT_KEY"

//SubscriptionModule
const val SUBSCRIPTION_FAQS_CMS_EVICT_KEY = "SUBSCRIPTION_FAQS_CMS_EVICT_KEY"
