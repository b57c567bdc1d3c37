/*
 * Moshi-mapped config that maps upper-case JSON keys to a nullable list of enabled goal names and
 * an all-goals flag.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    @Json(name = "ENABLED_GOALS")
    val enabledGoals: List<String>? = null,
    @Json(name = "IS_ENABLED_FOR_ALL_GOALS")
    val isEnabledForAllGoals: Boolean? = null,
)
