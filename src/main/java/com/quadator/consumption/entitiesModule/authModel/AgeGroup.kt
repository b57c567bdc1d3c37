package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One age band a country offers at sign-up; isMinor marks the bands for minors.
 */
@JsonClass(generateAdapter = true)
data class AgeGroup(
    @Json(name = "id") val id: String,
    @Json(name = "label") val label: String,
    @Json(name = "sub_label") val subLabel: String? = null,
    @Json(name = "is_account_creation_allowed") val isAccountCreationAllowed: Boolean,
    @Json(name = "is_minor") val isMinor: Boolean,
    @Json(name = "icon") val icon: String? = null
)
