/*
 * Video testimonial block mapped from the JSON keys data, extra_block_info and type, each of which
 * may be absent or null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTestimonialsData(
    @param:Json(name = "data")
    val data: List<VideoTestimonialItem>?,
    @param:Json(name = "extra_block_info")
    val headerData: HeaderData?,
    @param:Json(name = "type")
    val type: String?
)
