package com.quadator.consumption.entitiesModule.preSubGoalFeatureData

import com.squareup.moshi.JsonClass

/**
 * One block of plan benefits: the list and an optional subtitle shown above it.
 */
@JsonClass(generateAdapter = false)
class Benefits (
        var benefits: List<Benefit>? = null,
        var subtitle: String? = null
)
