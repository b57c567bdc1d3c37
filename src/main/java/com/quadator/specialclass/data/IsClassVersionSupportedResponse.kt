/*
 * Carries two nullable flags, supported and update_available, and each defaults to null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsClassVersionSupportedResponse(
    val supported: Boolean? = null,
    @Json(name = "update_available")
    val updateAvailable: Boolean? = null
)
