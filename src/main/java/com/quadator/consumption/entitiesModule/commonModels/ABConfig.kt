/*
 * Moshi model read from a JSON object with upper-case keys; both fields fall back to null when
 * absent.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ABConfig(
    @Json(name = "DISABLED_GOALS") val disabledGoals: List<String?>? = null,
    @Json(name = "IS_DISABLED_FOR_ALL_GOALS") val isDisabledForAllGoals: Boolean? = null
)
