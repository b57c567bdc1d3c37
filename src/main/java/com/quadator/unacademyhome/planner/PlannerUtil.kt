/*
 * Top-level checks that decide whether a planner card type string is one of the handled kinds.
 */
package com.quadator.unacademyhome.planner

fun isSupportedType(type: String?, isExpertFeatureCardEnabled: Boolean): Boolean {
    return type != null && arrayOf(
        "renewal_card",
        "subscription_feedback",
        "playstore_feedback",
        "trial_subscription_expiry_card",
        if (isExpertFeatureCardEnabled) "video_message_card" else null,
        "feature_card"
    ).contains(type)
}

fun isSupportedTopGenericType(type: String?): Boolean {
    return arrayOf("lmp_reminder_card").contains(type)
}
