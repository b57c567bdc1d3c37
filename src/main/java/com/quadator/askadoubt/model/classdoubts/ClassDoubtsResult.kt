/*
 * Data for a response's "results" object; each nullable property maps to the JSON key given in its
 * @Json annotation.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassDoubtsResult(

	@Json(name="is_any_solution_watched")
	val isAnySolutionWatched: Boolean?,

	@Json(name="is_enabled")
	val isEnable: Boolean?,

	@Json(name="doubts")
	val doubts: List<Doubt?>?,

	@Json(name="stats")
	val doubtStats: DoubtStats?
)
