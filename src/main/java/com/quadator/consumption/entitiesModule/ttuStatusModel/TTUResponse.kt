/*
 * Holds six optional strings read from JSON by a Moshi-generated adapter, using the property names
 * as keys; any absent key leaves its property null.
 */
package com.quadator.consumption.entitiesModule.ttuStatusModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TTUResponse(
	val whatsappNumber: String? = null,
	val image: String? = null,
	val subTitle: String? = null,
	val mobileNumber: String? = null,
	val goalUID: String? = null,
	val title: String? = null
)
