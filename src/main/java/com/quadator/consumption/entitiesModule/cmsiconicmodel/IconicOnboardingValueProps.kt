/*
 * Holds a title, a subtitle and a nullable list of possibly null Data entries, all read from JSON.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicOnboardingValueProps(

	@Json(name = "data")
	val data: List<Data?>?,

	@Json(name = "subTitle")
	val subTitle: String?,

	@Json(name = "title")
	val title: String?

)
