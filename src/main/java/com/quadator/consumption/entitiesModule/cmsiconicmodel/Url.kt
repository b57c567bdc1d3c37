/*
 * Holds a URL string under the JSON key default together with its defaultMimeType, both nullable.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Url(

	@Json(name = "default")
	val default: String?,

	@Json(name = "defaultMimeType")
	val defaultMimeType: String?
)
