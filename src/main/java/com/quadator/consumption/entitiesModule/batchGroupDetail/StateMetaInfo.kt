/*
 * Describes a state with its text and icon; state is a nullable number that defaults to null when
 * absent.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateMetaInfo(
    @Json(name = "text") val text: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "state") val state: Int? = null
)
