/*
 * Pairs a list of playlist headers under "data" with learner metadata under "learner_meta"; both
 * are optional.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayListHeaderResponse(
    @Json(name = "data")
    val `playListHeaderData`: List<PlayListHeaderData>?,
    @Json(name = "learner_meta")
    val learnerMeta: LearnerMeta?
)
