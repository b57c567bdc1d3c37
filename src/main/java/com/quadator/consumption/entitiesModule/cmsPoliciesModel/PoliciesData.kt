/*
 * Holds one policy entry's id, key, title, description and image, each nullable and named after
 * its JSON key.
 */
package com.quadator.consumption.entitiesModule.cmsPoliciesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoliciesData(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "policyKey")
    var policyKey: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "image")
    var image: String?
)
