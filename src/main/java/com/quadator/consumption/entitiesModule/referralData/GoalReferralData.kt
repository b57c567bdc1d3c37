/*
 * A plain data holder whose five nullable, mutable properties map to the snake_case JSON keys
 * named in their @Json annotations and are read and written by GoalReferralDataJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalReferralData(
    @Json(name = "name")
    var name: String?,
    @Json(name = "display_title")
    var displayTitle: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "sub_title")
    var subTitle: String?,
    @Json(name = "child_topology_details")
    var childTopologyDetails: List<ReferralChildTopologyDetail>?
)
