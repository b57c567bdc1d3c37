/*
 * Describes the landing-page JSON body read by CompeteLandingPageResponseJsonAdapter; no property
 * has a default, so any missing key simply yields null.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.compete.data.models.SyllabusDataItem

@JsonClass(generateAdapter = true)
data class CompeteLandingPageResponse(
    val info: List<String>?,
    val faq: List<FaqDataItem>?,
    val syllabus: List<SyllabusDataItem>?,
    @Json(name = "user_count") val learnerCount: Int?,
    @Json(name = "winner_prizes") val winnerPrizes: WinnerPrizes?
)
