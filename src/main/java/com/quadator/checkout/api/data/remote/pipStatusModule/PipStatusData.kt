/*
 * Top-level pip status response holding an optional message, an error code, a goal uid, the data
 * block and clash details.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipStatusData(
    @Json(name = "message")
    val message: String?,
    @Json(name = "error_code")
    val errorCode: String?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "data")
    val data: PipData?,
    @Json(name = "clash_details")
    val clashDetails: ClashDetails?,
)
