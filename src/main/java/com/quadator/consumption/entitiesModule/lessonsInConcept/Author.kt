/*
 * Carries an author's names, nested details, message and sketch as read from JSON, with every
 * field nullable so absent keys become null.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author (
    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "author_details")
    var authorDetails: AuthorDetails?,

    @Json(name = "author_msg")
    var authorMsg: String?,

    @Json(name = "author_sketch")
    var authorSketch: String?
)
