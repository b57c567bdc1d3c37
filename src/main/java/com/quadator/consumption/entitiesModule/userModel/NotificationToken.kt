/*
 * Holds a nullable token and its timestamp, both kept as plain strings.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationToken(
            val token: String?,
            val timestamp: String?
)
