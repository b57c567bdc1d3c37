/*
 * Moshi model for a JSON object holding a pod name and its list of path strings.
 */
package com.quadator.consumption.unacademyapp.bugsnag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BugSnagPods(
    @Json(name = "pod") val pod: String,
    @Json(name = "paths") val paths: List<String>
)
