/*
 * Holds the optional clash details read from the clash_details JSON key.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaInfo(
    @Json(name = "clash_details")
    var clash_details: ClashDetails?
)
