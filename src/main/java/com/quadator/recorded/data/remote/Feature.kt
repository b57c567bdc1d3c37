/*
 * Describes one menu feature entry that Moshi decodes from JSON, mapping snake_case keys to
 * camelCase properties; every property is nullable.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameters with defaults fall back to them only when their key is absent; type, name and
 * description have no default.
 */
@JsonClass(generateAdapter = true)
data class Feature(
    val type: String?,
    val name: String?,
    val description: String?,
    @Json(name = "has_preferences_set") val hasPreferencesSet: Boolean? = false,
    @Json(name = "is_new") val isNew: Boolean? = false,
    val tag: String? = "",
    @Json(name = "is_ask_a_doubt_enabled") val isAadEnabled: Boolean? = null,
    @Json(name = "is_doubts_browse_enabled") val isDoubtBrowseEnabled: Boolean? = null,
    val version: Int? = null,
    @Json(name = "is_onboarding_done") val isOnboardingDone: Boolean? = null,
    @Json(name="is_openhouse_enabled") val isOpenHouseEnabled : Boolean? =null
)
