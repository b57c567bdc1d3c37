/*
 * Wraps the list of course items that arrives under the "data" key.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonConsumedCourseResponse (
        @Json(name = "data") val list: List<DeclutterCourseItem>
)
