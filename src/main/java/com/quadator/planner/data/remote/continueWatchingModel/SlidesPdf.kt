/*
 * Holds two optional strings read from the no_annotation and with_annotation JSON keys.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlidesPdf(
	@Json(name="no_annotation")
	val noAnnotation: String?,
	@Json(name="with_annotation")
	val withAnnotation: String?
)
