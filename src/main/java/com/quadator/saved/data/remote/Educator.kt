/*
 * Moshi model of an educator record; all fields are nullable, and only avatarV1 maps a renamed
 * JSON key.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Educator(
    val uid: String?,
    val value: String?,
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?
)
