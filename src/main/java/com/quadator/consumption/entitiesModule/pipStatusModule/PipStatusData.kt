/*
 * Carries a status reply: text fields for the message, error code and goal uid, plus nested Data
 * and ClashDetails objects, all nullable.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipStatusData(
    @Json(name = "message")

    var message: String?,

    @Json(name = "error_code")

    var errorCode: String?,

    @Json(name = "goal_uid")

    var goalUid: String?,

    @Json(name = "data")

    var data: Data?,

    @Json(name = "clash_details")
    var clashDetails: ClashDetails?
)
