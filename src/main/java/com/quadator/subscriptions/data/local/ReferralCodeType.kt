package com.quadator.subscriptions.data.local

/**
 * Kinds of referral code the subscription flow tells apart.
 */
enum class ReferralCodeType {
    SCHOLARSHIP,
    LEARNER_REFERRAL,
    EDUCATOR_REFERRAL,
    RENEWAL_CODE,
    GENERIC_CODE
}
