/*
 * An optional intent and reason pair, serialized under the same JSON names as the properties.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedback (
        val intent: String? = null,
        val reason: String? = null
)
