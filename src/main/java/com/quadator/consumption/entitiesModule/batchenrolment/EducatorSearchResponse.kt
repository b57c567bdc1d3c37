/*
 * Wraps an educator list under the key data, which may be absent or null.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorSearchResponse(
    val data: List<EducatorItem>?
)
