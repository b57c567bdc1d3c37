/*
 * Holds one optional flag mapped to the JSON key show_notify_me.
 */
package com.quadator.consumption.entitiesModule.batchTrialClassesData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(
        @Json(name = "show_notify_me") var showNotifyMe: Boolean?
)
