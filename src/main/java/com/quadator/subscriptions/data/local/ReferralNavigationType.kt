package com.quadator.subscriptions.data.local

/**
 * Where the referral screen was opened from: the single plan (SKU) flow or the combo flow.
 * It travels to the referral screen as a navigation argument, by its name.
 */
enum class ReferralNavigationType {
    SKU_REFERRAL,
    COMBO_REFERRAL
}
