/*
 * Holds nullable template values, start and end date strings, a template and bannerUid; bannerUid
 * has no @Json annotation, so its JSON key is its property name.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "template_values") var templateValues: TemplateValues? = null,
    @Json(name = "start_date") var startDate: String? = null,
    @Json(name = "end_date") var endDate: String? = null,
    @Json(name = "template") var template: Template? = null,
    var bannerUid: String? = null
)
