/*
 * Describes a page of tests: result items with a title, a display time and a uid, plus a next
 * string, goal identifiers and a total count. Every field is nullable, so any missing JSON key
 * becomes null.
 */
package com.quadator.consumption.entitiesModule.batchPlaylistTest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchPlaylistTestResponse(val results: List<BatchPlaylistTestResultItem>?, val next: String?, @Json(name = "goal_uid") val goalUid: String?, @Json(name = "goal_name") val goalName: String?, @Json(name = "total_tests") val totalTests: Int?) {
    @JsonClass(generateAdapter = true)
    data class BatchPlaylistTestResultItem(val title: String?, @Json(name = "display_time") val displayTime: String?, val uid: String?)
}
