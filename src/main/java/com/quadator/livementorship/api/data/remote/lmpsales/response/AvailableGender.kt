/*
 * Moshi model of one gender option, holding a nullable numeric gender_code and a nullable name.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableGender(
	@Json(name = "gender_code")val genderCode: Int?,
	val name: String?
)
