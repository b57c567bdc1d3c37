/*
 * Models one decoded JSON object that mixes referral counts, display text, rewards, referrals,
 * notes, reasons and a call-to-action. Every field is nullable, so a missing key yields null.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Datum(
    @Json(name = "min_referral_required")
    val minReferralRequired: Int?,
    @Json(name = "referral_count")
    val referralCount: Int?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "rewards")
    val rewards: List<Reward>?,
    @Json(name = "referrals")
    val referrals: List<UserReferralData>?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "sub_label")
    val subLabel: String?,
    @Json(name = "extended_label")
    val extendedLabel: String?,
    @Json(name = "extended_sub_label")
    val extendedSubLabel: String?,
    @Json(name = "sub_header")
    val subHeader: String?,
    @Json(name = "header")
    val header: String?,
    @Json(name = "heading")
    val heading: String?,
    @Json(name = "sub_heading")
    val subHeading: String?,

    @Json(name = "referral_code")
    val referralCode: String?,
    @Json(name = "notes")
    val importantPoints: List<String>?,
    @Json(name = "reasons")
    val noRewardReason: List<String>?,
    @Json(name = "cta_details")
    val ctaDetails: CtaDetail?
)
