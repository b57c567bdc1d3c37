/*
 * Carries an error report body. Every field defaults to null, so callers may set only the ones
 * they need, and three fields use snake_case keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfileErrorSubmitModel(
    val description: String? = null,
    @Json(name = "object_type")
    val objectType: String? = null,
    @Json(name = "object_uid")
    val objectUid: String? = null,
    @Json(name = "option_uid")
    val optionUid: String? = null
)
