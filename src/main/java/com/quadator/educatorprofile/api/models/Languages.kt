/*
 * Pairs a numeric language code with its label, both null by default.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Languages(
	@Json(name = "code") val code: Int? = null,
	@Json(name = "label") val label: String? = null
)
