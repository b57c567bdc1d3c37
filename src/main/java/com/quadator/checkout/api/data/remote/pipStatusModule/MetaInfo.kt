/*
 * Wraps one optional ClashDetails; it has no default, so a missing clash_details key reads as
 * null.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(

    @Json(name = "clash_details")
    val clashDetails: ClashDetails?
)
