/*
 * Holds count, next, previous and results from one JSON object. Each property is nullable but has
 * no default, so the adapter passes null explicitly for any absent key.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroupHomeFeedData(@Json(name = "count") val count : Int?,
                                  @Json(name = "next") val next : String?,
                                  @Json(name = "previous") val previous : String?,
                                  @Json(name = "results") val results : List<Result>?)
