/*
 * Moshi-mapped choice holding a description, numeric id and list of Option, all nullable.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "description") val description: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "options") val options: List<Option>?
)
