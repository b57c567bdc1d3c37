/*
 * Moshi model in which the feature_name key maps to featureName; data and timeout keep their own
 * names, and all three may be null.
 */
package com.quadator.consumption.entitiesModule.ttuLmpData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus

@JsonClass(generateAdapter = true)
data class TtuLmpData(
    @Json(name = "feature_name")
    var featureName: String?,
    var data: TtuStatus?,
    var timeout: Long?
)
