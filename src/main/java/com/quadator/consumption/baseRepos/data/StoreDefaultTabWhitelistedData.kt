/*
 * Holds goal UIDs from the JSON key goal_uid and a timestamp that defaults to the current
 * milliseconds.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDefaultTabWhitelistedData(
    @Json(name ="goal_uid")val goalUid : List<String>? ,
    val timestamp: Long? = System.currentTimeMillis()
)
