/*
 * Describes, for the self_study, me, planner and community tabs, a list of per-feature dot entries
 * parsed from JSON. Every field is nullable and defaults to null. TabData turns its showDot flag
 * into an optional tag type for display.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView

@JsonClass(generateAdapter = true)
data class NotificationDotData(
    @Json(name = "self_study")
    val selfStudyTabData: List<TabData>? = null,
    @Json(name = "me")
    val profileTabData: List<TabData>? = null,
    @Json(name = "planner")
    val plannerTabData: List<TabData>? = null,
    @Json(name = "community")
    val communityTabData: List<TabData>? = null
) {
    @JsonClass(generateAdapter = true)
    data class TabData(
        val color: String? = null,
        val feature: Int? = null,
        @Json(name = "show_dot")
        val showDot: Boolean? = null,
        val uid: String? = null,
        val subtext: String? = null,
        val subtextList: List<String>? = null
    ) {
        /**
         * Returns BLUE only when showDot is true; both false and null give null.
         */
        fun mapToNotificationTagView(): UnNotificationTagView.TagType? {
            return if(true == showDot) UnNotificationTagView.TagType.BLUE else null
        }
    }
}
