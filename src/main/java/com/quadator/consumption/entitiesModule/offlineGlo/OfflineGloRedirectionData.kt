/*
 * Wraps one nullable Data under the JSON key experimentValue.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineGloRedirectionData (
    val experimentValue: Data?,
)
