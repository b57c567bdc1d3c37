/*
 * Moshi model of one menu feature entry; every field is nullable. The later five fields default to
 * null, so Kotlin callers may omit them. type, name, description and version use their property
 * names as JSON keys.
 */
package com.quadator.selfstudy.api.model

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
    @Json(name = "is_onboarding_done")
    val isOnboardingDone: Boolean? = null,
    @Json(name = "is_openhouse_enabled")
    val isOpenHouseEnabled: Boolean? = null,
)
