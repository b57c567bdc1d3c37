/*
 * Holds a uid, name and level read from JSON, each nullable with a null default.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent (

    @Json(name = "uid")
    val uid: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "level")
    val level: Int? = null

)
