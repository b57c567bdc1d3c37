/*
 * Request body for following several educators in one call, sent under edu_uids.
 */
package com.quadator.planner.buildplanner.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkFollowEducatorRequestData(@Json(name = "edu_uids") val educatorUids: List<String>)
