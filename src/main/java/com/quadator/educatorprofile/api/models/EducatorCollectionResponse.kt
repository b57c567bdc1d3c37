/*
 * Model for a JSON object whose optional count key holds an integer.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorCollectionResponse(
    val count: Int? = null
)
