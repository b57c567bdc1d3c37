/*
 * Carries one optional flag read from access_primary_feature, which defaults to true when no value
 * is supplied.
 */
package com.quadator.consumption.entitiesModule.devicelimitmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiDeviceAccessResponse(
    @Json(name = "access_primary_feature")
    val accessPrimaryFeature: Boolean? = true
)
