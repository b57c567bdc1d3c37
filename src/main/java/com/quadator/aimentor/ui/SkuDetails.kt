/*
 * Holds an item's identifiers and pricing call-to-action details, with snake_case JSON keys mapped
 * through @Json names.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only pricingCtaDetails has no default, so it is the one value that must always be supplied.
 */
@JsonClass(generateAdapter = true)
data class SkuDetails(
    val uid: String? = null,
    val type: Int? = null,
    @Json(name = "content_type_id") val contentTypeId: Int? = null,
    @Json(name = "object_id") val objectId: Int? = null,
    @Json(name = "object_uid") val objectUid: String? = null,
    @Json(name = "pricing_cta_details") val pricingCtaDetails: PaymentCtaDetails
)
