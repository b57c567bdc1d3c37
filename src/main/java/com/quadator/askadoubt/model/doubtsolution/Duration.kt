/*
 * Holds an optional unit, integer value and string, each null when absent.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(
	val unit: String? = null,
	val value: Int? = null,
	val string: String? = null
)
