/*
 * Holds one benefit entry: nullable text and icon strings read from "text" and "icon".
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Benefits (

    @Json(name = "text") var text: String?,
    @Json(name = "icon") var icon: String?
)
