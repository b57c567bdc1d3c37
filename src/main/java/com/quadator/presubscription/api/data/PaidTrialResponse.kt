/*
 * Describes a paid-trial offer screen. It holds optional SKU details, subscription details, a
 * trial flag, CTA text, a title, goal details and an exit bottom sheet, each mapped to a
 * snake_case JSON key.
 */
package com.quadator.presubscription.api.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaidTrialResponse(
    @Json(name = "sku_details") val skuDetails: SkuDetailsResponse? = null,
    @Json(name = "subscription_details_block")
    val subscriptionDetailsBlock: SubscriptionDetailsBlock? = null,
    @Json(name = "trial_enabled") val trialEnabled: Boolean? = null,
    @Json(name = "cta") val cta: CtaText? = null,
    @Json(name = "title_block") val titleBlock: TitleBlock? = null,
    @Json(name = "goal_details") val goalDetails: GoalDataResponse? = null,
    @Json(name = "exit_bottom_sheet") val exitBottomSheet: ExitBottomSheet? = null
) : Parcelable
