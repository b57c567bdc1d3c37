/*
 * Holds a language with an optional numeric id and a required text value.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
	val id: Int?,
	val value: String
)
