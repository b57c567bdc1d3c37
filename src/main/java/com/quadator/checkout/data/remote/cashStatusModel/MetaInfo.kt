/*
 * Wraps one nullable ClashDetails value read from the "clash_details" key.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(
    @Json(name = "clash_details")
    val clash_details: ClashDetails?
)
