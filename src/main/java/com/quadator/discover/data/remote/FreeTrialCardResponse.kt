/*
 * Declares the Moshi-mapped free-trial block, passing "7_days_free_trial" to DiscoveryBlockItem;
 * "data" and its "valid_till" default to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeTrialCardResponse(
    @Json(name = "data")
    val freeTrialCardData: FreeTrialCardData? = null
) : DiscoveryBlockItem("7_days_free_trial") {
    @JsonClass(generateAdapter = true)
    data class FreeTrialCardData(
        @Json(name = "valid_till")
        val validTill: String? = null,
    )
}
