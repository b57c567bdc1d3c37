/*
 * Holds a user's feedback intent and reason, both optional with null defaults.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedback(
    val intent: String? = null,
    val reason: String? = null
)
