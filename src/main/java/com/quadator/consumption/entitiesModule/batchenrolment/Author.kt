/*
 * Models an author as a single nullable uid for JSON mapping.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val uid: String?
)
