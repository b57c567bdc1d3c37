/*
 * Holds a nullable text string and a nullable integer code read from "text" and "code".
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBatchDetails (
    @Json(name = "text") var text: String?,
    @Json(name = "code") var code: Int?,

    )
