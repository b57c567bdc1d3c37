/*
 * Request body carrying one optional identifier under the JSON key "catalogue_uid".
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogueWatchRequest (
    @Json(name = "catalogue_uid")
    val questionId: String? = null
)
