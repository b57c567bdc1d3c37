/*
 * Holds a user's optional avatar string, read from JSON key "avatar".
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User (

  @Json(name = "avatar") val avatar : String? = null
)
