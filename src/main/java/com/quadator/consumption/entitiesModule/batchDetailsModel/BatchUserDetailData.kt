/*
 * Maps a JSON object to a batch's uid and name, three Result entries and status flags. batchType
 * is the only parameter with a default (null), which is why its adapter tracks whether batch_type
 * was present.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result

@JsonClass(generateAdapter = true)
data class BatchUserDetailData(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "next_item")
    var nextItem: Result?,
    @Json(name = "continue_watching")
    var continueWatching: Result?,
    @Json(name = "live_now")
    var liveNow: Result?,
    @Json(name = "batch_type")
    val batchType: Int? = null,
    @Json(name = "is_primary_centre_batch")
    val isPrimaryCentreBatch: Boolean?,
    @Json(name = "is_enrolled")
    var isEnrolled: Boolean?
)
