package com.quadator.presubscription.viewModel

/**
 * The suppression only silences the property naming-style warning on this constant.
 */
@Suppress("PropertyName")
const val TAG = "presub/ViewModel"

const val FREE_TRIAL_CARD = "Free trial card"

/**
 * Private and not const, so it is visible only within this file.
 */
private val GC_SUBSCRIPTION_BANNER = "gc_subscription_banner"

const val SWITCH_GOAL_NUDGE_SHOWN_PREF_KEY = "presub_switch_goal_nudge_show"

/**
 * The scholar states take the values 0 to 4, one per state; keep them distinct.
 */
const val SCHOLAR_NEW = 0

const val SCHOLAR_RESUME = 1

const val SCHOLAR_ATTEMPTED = 2

const val SCHOLAR_REATTEMPT = 3

const val SCHOLAR_WIN = 4

const val MULTI_GOAL_SHOWN_COUNT_PREF_KEY = "presub_multi_goal_shown_count"

const val MULTI_GOAL_NUDGE_LAST_TIMESTAMP_PREF_KEY =
    "presub_multi_goal_nudge_last_timestamp"

const val LMP_VERTICAL_TYPE = 2

const val LMP_SALES_VERTICAL_TYPE = 1

const val MAX_MULTI_GOAL_VIEW_COUNT = 3

const val MULTI_GOAL_FOLLOW_NUDGE_DELAY = 60L

const val MULTI_GOAL_FOLLOW_NUDGE_INTERVAL_DELAY = 3L

const val DOUBT_ADOPTION_NUDGE_DELAY = 40L

const val DOUBT_ADOPTION_NUDGE_SHOWN_PREF_KEY = "doubt_adoption_nudge_shown"

val DOUBTS_AB_ENABLED_GOAL_IDS = listOf(
    "PESHE",
    "RTPSX",
    "TMUVD",
    "YOTUH",
    "KSCGY",
)

val SEARCH_BAR_HOME_EXPERIMENT_GOAL_IDS = listOf(
    "TMUVD",
    "KSCGY",
    "VLEMN",
    "YOTUH",
    "PESHE",
    "XNDUS",
    "RTPSX",
    "QJEJG",
    "TEWDQ"
)

val HOME_PAGE_VIEW_IMPRESSION_EXPERIMENT_GOAL_IDS = listOf(
    "TMUVD",
    "YOTUH",
    "KSCGY",
    "PESHE",
)

/**
 * A set rather than a list like the ones above, so order and duplicates don't matter.
 */
val LIVE_CLASS_RECOMMENDATION_GOAL_IDS = setOf(
    "TMUVD",
    "KSCGY",
    "YOTUH",
    "VLEMN",
    "RTPSX",
    "LVECA",
    "TEWDQ",
    "GNFFE",
    "ZIUBD",
    "DANNJ",
    "XNDUS",
)
