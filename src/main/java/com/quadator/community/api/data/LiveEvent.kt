/*
 * An open, non-data event model whose nullable properties subclasses may override; event_type and
 * learners_joined are the renamed JSON keys.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class LiveEvent(
    open val uid: String?,
    open val title: String?,
    @Json(name = "event_type")
    open val eventType: String?,
    @Json(name = "learners_joined")
    open val learnersJoined: Int?,
    open val educator: EducatorDetails?
)
