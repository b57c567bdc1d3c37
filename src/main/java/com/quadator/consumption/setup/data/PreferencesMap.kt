/*
 * Pairs a preference uid with its chosen option uids, read and written as snake-case JSON.
 */
package com.quadator.consumption.setup.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferencesMap(
    @Json(name = "options_uid") val optionsUid: MutableList<String>?,
    @Json(name = "preference_uid") val preferenceUid: String?
)
