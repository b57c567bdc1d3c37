/*
 * Holds one JSON object of choices and three strings; every field is nullable, so missing keys
 * come through as null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveClassAfterTenMin(
    @Json(name = "choices") val choices: List<Choice>?,
    @Json(name = "description") val description: String?,
    @Json(name = "last_submitted_at") val lastSubmittedAt: String?,
    @Json(name = "uid") val uid: String?,
)
