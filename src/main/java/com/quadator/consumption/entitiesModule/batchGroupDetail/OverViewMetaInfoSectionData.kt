/*
 * Holds one entry's text, icon and description as read from JSON; each may be absent and then
 * stays null.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverViewMetaInfoSectionData(
    @Json(name = "text") val text: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "description") val description: String?
)
