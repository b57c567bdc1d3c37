/*
 * Describes one highlight within a feature, with optional texts and media Urls; title, subTitle
 * and urls default to null.
 */
package com.quadator.consumption.entitiesModule.preSubGoalFeatureData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Highlight (
        var id: Int?,
        var title: String? = null,
        var subTitle: String? = null,
        var sortOrder: Int?,
        var urls: Urls? = null

)
