/*
 * Moshi model of one language option, holding a nullable numeric language_code and a name that
 * defaults to null.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableLanguage(
	val name: String? = null,
	@Json(name="language_code") val languageCode: Int?
)
