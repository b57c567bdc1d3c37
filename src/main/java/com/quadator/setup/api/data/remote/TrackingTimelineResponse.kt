/*
 * Holds a tracking status code and a nullable list of package states.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingTimelineResponse(
    val status: Int?,
    val states: List<BookPackageStatus>?
)
