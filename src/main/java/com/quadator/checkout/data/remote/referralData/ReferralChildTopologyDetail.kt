/*
 * Moshi-mapped child topology entry made of five nullable strings, with valid_till kept as text,
 * plus a nullable integer type code.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralChildTopologyDetail(
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "valid_till")
    val validTill: String?,
    @Json(name = "type")
    val type: Int?
)
