/*
 * Models the tab order payload as an optional list of tabs, each with an optional header, default
 * flag and type, and every property defaults to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfileTabOrderResponse(
    @Json(name = "educator_profile_tabs_order")
    val educatorProfileTabsOrder: List<EducatorProfileTabsOrder?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class EducatorProfileTabsOrder(
        val header: String? = null,
        @Json(name = "is_default_tab")
        val isDefaultTab: Boolean? = null,
        val type: String? = null
    )
}
