/*
 * Report body where both the free text and the numeric report_type are optional.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityPostReportRequest(
    @Json(name = "text")
    val text: String?,
    @Json(name = "report_type")
    val reportType: Int?
)
