/*
 * Model for a response page: a nullable count and a nullable list of Result entries.
 */
package com.quadator.consumption.entitiesModule.lmpInteractionPostSession

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSessionData(
        var count: Int?,
        var results: List<Result>?)
