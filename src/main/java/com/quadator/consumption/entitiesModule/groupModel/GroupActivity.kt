/*
 * Holds one group activity read from JSON through Moshi, with its details nested as
 * GroupActivityData under the data key.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json

data class GroupActivity (

    @Json(name = "activity_name")
    val activityName: String? ="Lessons on Linear motion" ,

    val status: Int?,

    @Json(name = "object_type")
    val type: Int?,

    @Json(name = "data")
    val `data`: GroupActivityData?
)
