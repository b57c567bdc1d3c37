/*
 * Holds optional counters about doubts, and any counter missing from the JSON stays null.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtStats(
    @Json(name = "is_doubts_asked") val isDoubtsAsked: Boolean?,
    @Json(name = "doubts_count") val doubtsCount: Int?,
    @Json(name = "unsolved_doubts") val unsolvedDoubts: Int?,
    @Json(name = "doubts_with_image") val doubtsWithImage: Int?,
    @Json(name = "doubts_with_only_text") val doubtsWithOnlyText: Int?,
    @Json(name = "doubts_with_im") val doubtsWithIm: Int?,
    @Json(name = "draft_doubts") val draftDoubts: Int?,
    @Json(name = "doubts_with_image_and_text") val doubtsWithImageAndText: Int?
)
