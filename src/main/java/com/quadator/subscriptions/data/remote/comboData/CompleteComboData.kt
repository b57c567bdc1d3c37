/*
 * Pairs the non-referral combo data with an optional referral variant and its code.
 */
package com.quadator.subscriptions.data.remote.comboData

data class CompleteComboData(
    val nonReferralComboData: ComboData,
    val referralComboData: ComboData? = null,
    val referralCode: String? = null,
)
