/*
 * Describes one country as read from JSON, mapping each snake_case key to a field; every field is
 * nullable and defaults to null, so absent keys leave nulls.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.oldNetworkingModule.models.AgeGroup

@JsonClass(generateAdapter = true)
data class CountryInfo(
    @JvmField @Json(name = "code") var code: String? = null,
    @JvmField @Json(name = "name") var name: String? = null,
    @JvmField @Json(name = "flag_icon_url") var flag_icon_url: String? = null,
    @JvmField @Json(name = "phone_code") var phone_code: String? = null,
    @Json(name = "age_groups") var age_groups: List<AgeGroup>? = null
)
