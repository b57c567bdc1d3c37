/*
 * String helpers for the planner that map an entity subtype to a content type label and decide, by
 * exact case-sensitive match, whether a card type is in a supported set.
 */
package com.quadator.planner.ui.helper

fun resolveEntityContentType(entitySubType: String?): String {
    // Any subtype other than the two listed, including null, keeps this default.
    var entityType = "topology"
    when (entitySubType) {
        "Platform" -> entityType = "Platform Batch Group"
        "Platinum" -> entityType = "Platinum Batch Group"
    }
    return entityType
}

fun isSupportedType(cardType: String?,isSupportedVideo : Boolean): Boolean {
    // When isSupportedVideo is false, a null takes the video card's place, so that type is
    // rejected; a null cardType returns false before the list is searched.
    val nudges = arrayListOf(
        "referral_card",
        "renewal_card",
        "subscription_feedback",
        "playstore_feedback",
        "trial_subscription_expiry_card",
        if (isSupportedVideo) "video_message_card" else null,
        "feature_card",
        "planner_declutter",
        "batch_rating_card",
    )

    return cardType != null && nudges.contains(cardType)
}

fun isSupportedTopGenericType(cardType: String?): Boolean {
    val nudges = arrayListOf(
        "lmp_reminder_card",
        "practice_reminder_card",
        "top_generic_card",
        "subscription_feedback_v2",
        "top_generic_card",
        "BATCH_ENROLLMENT_BANNER",
        "BATCH_ENROLLMENT_CARD",
        "educator_classes_card",
        "paid_intro_card",
        "trial_subscription_active_card",
        "trial_subscription_ends_card",
        "paid_trial_subscription"
    )
    return cardType != null && nudges.contains(cardType)
}
