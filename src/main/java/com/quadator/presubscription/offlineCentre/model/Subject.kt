/*
 * Holds a nullable name and uid, serialised under JSON keys of the same names.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject(
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?
)
