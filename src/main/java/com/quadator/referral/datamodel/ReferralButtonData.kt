package com.quadator.referral.datamodel

/**
 * The referral-code button: its label, the link it shares, and the learner's referral code.
 */
data class ReferralButtonData(
    val label: String,
    val link: String,
    val referral_code: String
)
