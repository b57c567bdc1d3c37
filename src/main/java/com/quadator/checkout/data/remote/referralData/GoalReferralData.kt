/*
 * Moshi-mapped goal record with nullable text fields and a nullable list of possibly-null child
 * topology details; absent or null JSON keys leave a property null.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalReferralData(
    @Json(name = "name")
    val name: String?,
    @Json(name = "display_title")
    val displayTitle: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "sub_title")
    val subTitle: String?,
    @Json(name = "child_topology_details")
    val childTopologyDetails: List<ReferralChildTopologyDetail?>?
)
