/*
 * One state entry. Country is a nullable Int, while code and name are nullable strings.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatesListItem(
	@Json(name="code")
	val code: String?,
	@Json(name="country")
	val country: Int?,
	@Json(name="name")
	val name: String?
)
