/*
 * Holds an optional Dedicate under the JSON key dedicate.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class MileStone(
    @Json(name = "dedicate") val dedicate: Dedicate?
)
