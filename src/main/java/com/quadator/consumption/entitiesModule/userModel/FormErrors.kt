/*
 * Holds the list of strings under the JSON key Avatar, or null when absent.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormErrors(
    @Json(name = "Avatar")
    val avatarError: List<String>?
)
