/*
 * Holds one JSON payload: optional SKU details plus a paused-mandate flag, title, subtitle and
 * icon base URL, each null when its key is absent.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "sku_details")
    val skuDetails: SkuDetails? = null,
    @Json(name = "paused_mandate_sub_title")
    val pausedMandateSubTitle: String? = null,
    @Json(name = "paused_mandate_title")
    val pausedMandateTitle: String? = null,
    @Json(name = "user_has_paused_mandate")
    val userHasPausedMandate: Boolean? = null,
    @Json(name = "paused_mandate_icon_base_url")
    val pausedMandateIconBaseUrl: String? = null,
)
