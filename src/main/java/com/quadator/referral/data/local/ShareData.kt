/*
 * Pairs a share app type with a phone number that stays null unless supplied.
 */
package com.quadator.referral.data.local

data class ShareData(
    val shareAppType: ShareAppType,
    val phoneNumber: String? = null
)
