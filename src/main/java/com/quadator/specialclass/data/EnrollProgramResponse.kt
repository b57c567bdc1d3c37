/*
 * Holds an enrollment reply of name, uid and programme, each nullable and read from the JSON key
 * of the same name.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollProgramResponse(
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "programme")
    val programme: Programme?
)
