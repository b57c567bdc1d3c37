/*
 * Moshi data model of a reviewer, holding an optional display image, display name and email, each
 * as a string.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reviewer(

    @Json(name = "display_image")
    val displayImage: String?,

    @Json(name = "display_name")
    val displayName: String?,

    @Json(name = "email")
    val email: String?
)
