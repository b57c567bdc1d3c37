/*
 * Moshi-mapped device support status that defaults to supported with no update when the JSON omits
 * those fields.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSupportResponse(
    @Json(name = "supported") var supported: Boolean = true,
    @Json(name = "update_available") var updateAvailable: Boolean = false,
    @Json(name = "text") var text: String? = "",
) {
    /**
     * Because && binds first, this is true when unsupported or an update exists; for example,
     * supported=false gives true here but canBeSkipped false.
     */
    fun isUpdateAvailable() = !supported || supported && updateAvailable

    fun canBeSkipped() = supported && updateAvailable

    fun isSupportTextAvailable() = !text.isNullOrEmpty()
}
