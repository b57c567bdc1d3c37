/*
 * Holds four nullable feedback sections, two for live classes and two for recorded ones. @Json
 * maps the snake_case keys, and the recorded sections reuse the live-class types.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassFeedbackResponse(
    @Json(name = "live_class_after_ten_min")
    val liveClassAfterTenMin: LiveClassAfterTenMin?,
    @Json(name = "live_class_first_ten_min")
    val liveClassFirstTenMin: LiveClassFirstTenMin?,
    @Json(name = "recorded_class_after_ten_min")
    val recordedClassAfterTenMin: LiveClassAfterTenMin?,
    @Json(name = "recorded_class_first_ten_min")
    val recordedClassFirstTenMin: LiveClassFirstTenMin?
)
