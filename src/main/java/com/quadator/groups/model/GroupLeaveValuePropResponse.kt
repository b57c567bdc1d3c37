/*
 * Holds an optional list of LeaveStat entries read from the leave_stats JSON key.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupLeaveValuePropResponse(@Json(name = "leave_stats") val leaveStats: List<LeaveStat>?)
