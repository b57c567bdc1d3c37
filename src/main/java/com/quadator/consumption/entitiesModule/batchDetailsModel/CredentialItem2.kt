/*
 * Holds one credential entry with nullable start and end times, a currently_related integer, a
 * title and an id, mapped from snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CredentialItem2(

    @Json(name = "start_time") var startTime: Long?,
		@Json(name = "currently_related") var currentlyRelated: Int?,
		@Json(name = "end_time") var endTime: Long?,
		@Json(name = "title") var title: String?,
		@Json(name = "id") var id: String?
)
