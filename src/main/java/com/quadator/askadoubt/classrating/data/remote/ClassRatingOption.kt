/*
 * Holds one option's id, name, rank and value, each nullable and defaulting to null.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassRatingOption(
	val id: Int? = null,
	val name: String? = null,
	val rank: Int? = null,
	val value: Int? = null
)
