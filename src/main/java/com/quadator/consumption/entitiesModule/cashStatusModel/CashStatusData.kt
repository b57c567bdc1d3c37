/*
 * Holds five nullable fields under snake_case JSON keys: goal_uid and message strings, a nested
 * Data, ClashDetails and an error code.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashStatusData(
        @Json(name = "goal_uid")
        val goalUid: String?,
        @Json(name = "data")
        val data: Data?,
        @Json(name = "clash_details")
        val clashDetails: ClashDetails?,
        @Json(name = "message")
        val message: String?,
        @Json(name = "error_code")
        val errorCode: String?
)
