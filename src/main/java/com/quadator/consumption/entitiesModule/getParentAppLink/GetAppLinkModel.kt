/*
 * Carries a phone number, country code, registered-user flag and integer send type, all required
 * and mapped to snake_case JSON names.
 */
package com.quadator.consumption.entitiesModule.getParentAppLink

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAppLinkModel(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "country_code")
    val country_code: String,
    @Json(name = "registered_user")
    val registered_user: Boolean,
    @Json(name = "send_type")
    val send_type: Int
)
