/*
 * Holds an error report's description and the object_type, object_uid and option_uid keys as
 * nullable strings that default to null.
 */
package com.quadator.educatorprofile.api.models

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
