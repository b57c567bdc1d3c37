/*
 * Moshi-mapped reply to a submitted AI doubt; every field has a default, so JSON missing any of
 * these keys still deserializes.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIDoubtSubmitResponse(
    @Json(name = "daily_limit_exceeded") val dailyLimitExceeded: Boolean = false,
    @Json(name = "doubt_number") val doubtNumber: Int? = null,
    @Json(name = "solution")  val solution: List<Solution>? = null,
    @Json(name = "sub_cta_details") val subCtaDetails: SubCtaDetails? = null
)
