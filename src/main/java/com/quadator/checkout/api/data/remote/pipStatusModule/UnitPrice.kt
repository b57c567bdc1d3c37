/*
 * A unit name with an integer value, both optional, marked for a dedicated Moshi adapter.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPrice (
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "value")
    val value: Int?
)
