/*
 * Declares the tab-order response as a nullable list of nullable tab entries, each with a header,
 * a default-tab flag and a type, where every property defaults to null.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfileTabOrderResponse(
    @Json(name = "educator_profile_tabs_order")
    val educatorProfileTabsOrder: List<EducatorProfileTabsOrder?>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class EducatorProfileTabsOrder(
        val header: String? = null,
        @Json(name = "is_default_tab")
        val isDefaultTab: Boolean? = null,
        val type: String? = null,
    )
}
