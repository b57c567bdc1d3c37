package com.quadator.planner.analytics

import com.quadator.planner.api.data.local.PlannerCardTypes

/**
 * These strings are reported as analytics values, so renaming one changes the reported data. Card
 * types not listed map to null.
 */
fun PlannerCardTypes.mapToEventCardType(): String? {
    return when (this) {
        PlannerCardTypes.TOP_GENERIC_CARD -> "LMP Reminder"
        PlannerCardTypes.OPEN_HOUSE -> "Openhouse Session"
        PlannerCardTypes.DAILY_PRACTICE -> "DPP"
        PlannerCardTypes.LIVE_PRACTICE -> "Live Practice"
        PlannerCardTypes.PLANNER_DE_CLUTTER_CARD -> "Planner Declutter"
        PlannerCardTypes.PLANNER_BATCH_RATING_CARD -> "Batch Rating"
        PlannerCardTypes.FEEDBACK_CARD_V2 -> "Subscription Feedback"
        PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD -> "Batch Enrolment Card Small"
        PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER -> "Batch Enrolment Large"
        PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD -> "educator_classes_card"
        PlannerCardTypes.PLANNER_PAID_INTRO_CARD -> "paid_intro_card"
        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD -> "trial_subscription_active_card"
        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD -> "trial_subscription_ends_card"
        else -> null
    }
}
