/*
 * Holds the playback details of one lesson: its playlist, token, subtitles, breakdowns, and the
 * intro and end-credits time markers.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this class without calling its constructor;
 * the 0f timing defaults then never apply, and absent keys leave null.
 */
data class LessonMetaDetails(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("item") val item: String?,
    @SerializedName("subtitles") val subtitles: List<Any>?,
    @SerializedName("playlist") val playlist: PlaylistData?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("breakdowns") val breakdowns: List<LessonBreakDownItem>?,
    @SerializedName("skip_intro_start_at") val skipIntroStartAt: Float? = 0f,
    @SerializedName("skip_intro_end_at") val skipIntroEndAt: Float? = 0f,
    @SerializedName("end_credits_start_at") val endCreditsStartAt: Float? = 0f,
)
