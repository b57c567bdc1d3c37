/*
 * Holds one action entry read from snake_case JSON keys; icon and greyScaleIcon are optional and
 * default to null, while label and the three integers must be present.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "mode_id")
    val modeId: Int,
    @Json(name = "label")
    val label: String,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "rank")
    val rank: Int,
    @Json(name = "quota_type")
    val quotaType: Int,
    @Json(name = "greyscale_icon")
    val greyScaleIcon: String? = null
)
