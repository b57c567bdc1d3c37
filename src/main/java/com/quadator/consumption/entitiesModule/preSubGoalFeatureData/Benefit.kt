package com.quadator.consumption.entitiesModule.preSubGoalFeatureData

import com.squareup.moshi.JsonClass

/**
 * A single benefit line; name is the text shown.
 */
@JsonClass(generateAdapter = false)
class Benefit (
        var id: Int?,
        var name: String?
)
