/*
 * Envelope whose "data" key holds the playlist. Moshi serializes it with
 * PlayListResponseJsonAdapter.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayListResponse(
    @Json(name = "data")
    val playListData: PlayListData?
)
