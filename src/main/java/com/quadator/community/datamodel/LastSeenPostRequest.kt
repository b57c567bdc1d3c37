/*
 * Carries the one required post UID, which is sent under the key post_uid.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastSeenPostRequest(
    @Json(name = "post_uid")
    val postUid: String
)
