/*
 * Models a bottom sheet payload read from JSON: uid, tag, title and description text, an animation
 * link, a feature number and a pair of call-to-action buttons. Every property defaults to null, so
 * any key may be missing.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomSheetData(
    val uid: String? = null,
    val tag: String? = null,
    val title: String? = null,
    val description: String? = null,
    @Json(name = "animation") val lottieLink: String? = null,
    @Json(name = "cta") val buttons: Buttons? = null,
    val feature: Int? = null,
) {
    /**
     * Holds the start and end buttons found under the cta key; either one may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Buttons (
        @Json(name = "start_cta") val startButtonData: SingleButtonData? = null,
        @Json(name = "end_cta") val endButtonData: SingleButtonData? = null,
    )

    /**
     * Holds one button's text, its button_type string and its deep_link, all of them optional.
     */
    @JsonClass(generateAdapter = true)
    data class SingleButtonData (
        val text: String?= null,
        @Json(name = "button_type") val type: String?= null,
        @Json(name = "deep_link") val deeplink: String?  = null,
    )
}
