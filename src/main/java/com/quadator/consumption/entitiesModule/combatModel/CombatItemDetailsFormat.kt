/*
 * Holds one format entry: optional content and a title stored under the JSON key header.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsFormat(
        val content: String?,
        @Json(name = "header") val title: String?
)
