package com.quadator.subscriptions.interfaces

/**
 * Clicks on the referral screen, passed to SubscriptionReferralClickHandler.
 */
enum class SubscriptionReferralClickTypes {
    APPLY_REFERRAL
}
