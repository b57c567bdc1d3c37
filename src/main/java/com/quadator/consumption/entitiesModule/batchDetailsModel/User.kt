/*
 * Holds a single mutable, nullable avatar string, bound to the JSON key avatar.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "avatar") var avatar: String?
)
