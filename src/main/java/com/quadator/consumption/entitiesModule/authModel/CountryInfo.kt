/*
 * Holds one country's JSON record, mapping snake_case JSON keys onto properties; only ageGroups
 * has a default, so only it may be left out when constructing.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.quadator.consumption.oldNetworkingModule.models.AgeGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryInfo(
    @Json(name = "age_groups")
    var ageGroups: List<AgeGroup>? = null,
    val code: String?,
    val name: String?,
    @Json(name = "flag_icon_url")
    val flagIconUrl: String?,
    @Json(name = "phone_code")
    val phoneCode: String?
)
