/*
 * Describes one card read from JSON, where every field is nullable and defaults to null, so any
 * missing key leaves its field null.
 */
package com.quadator.consumption.entitiesModule.intro

import com.squareup.moshi.Json

data class CardsItem(

	@Json(name="cardSubtext")
	val cardSubtext: String? = null,

	@Json(name="cardBackground")
	val cardBackground: String? = null,

	@Json(name="centreLocation")
	val centreLocation: Any? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="cardTitle")
	val cardTitle: String? = null,

	@Json(name="centreType")
	val centreType: Any? = null,

	@Json(name="type")
	val type: String? = null
)
