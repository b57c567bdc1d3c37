/*
 * Generated adapters decode this object, where a missing or null label throws, while value and
 * meta may be absent.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cta(
    var value: String?,
    val meta: Meta?,
    val label: String
) {
    /**
     * Snake_case JSON keys map to these optional fields.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "quiz_uid")
        var quizUid: String?,
        @Json(name = "session_uid")
        var sessionUid: String?,
        @Json(name = "class_preference")
        var classPreference: String?
    )
}
