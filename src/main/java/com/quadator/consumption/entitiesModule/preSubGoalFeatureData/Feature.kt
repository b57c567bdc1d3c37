/*
 * Holds one feature entry parsed by Moshi: subTitle, cta and bg stay untyped, while highlights
 * nest typed Highlight objects.
 */
package com.quadator.consumption.entitiesModule.preSubGoalFeatureData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Feature (
        var id: Int?,
        var title: String?,
        var subTitle: Any?,
        var sortOrder: Int?,
        var key: String?,
        var cta: Any?,
        var bg: List<Any?>?,
        var highlights: List<Highlight>?
)
