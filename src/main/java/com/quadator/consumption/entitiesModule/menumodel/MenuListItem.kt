/*
 * Describes one menu entry for Moshi and maps several snake_case keys to camelCase properties.
 * Every property is nullable, and the last three default to null when a Kotlin constructor call
 * leaves them out.
 */
package com.quadator.consumption.entitiesModule.menumodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuListItem(
    val type: String?,
    val name: String?,
    val description: String?,
    @Json(name = "has_preferences_set")
    val hasPreferencesSet: Boolean?,
    @Json(name = "is_new")
    val isNew: Boolean?,
    @Json(name = "tag")
    val tag: String?,
    @Json(name = "is_ask_a_doubt_enabled")
    val isAadEnabled: Boolean? = null,
    @Json(name = "is_doubts_browse_enabled")
    val isDoubtBrowseEnabled: Boolean? = null,
    val version: Int? = null,
)
