/*
 * Holds a second author shape: name, message and sketch strings plus a nested AuthorDetails
 * object, each nullable and mapped from snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author2(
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
