/*
 * A plain data holder whose six nullable, mutable properties, five strings and an integer type,
 * map to the JSON keys named in their @Json annotations.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralChildTopologyDetail(
    @Json(name = "name")
    var name: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "title")
    var title: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "valid_till")
    var validTill: String?,
    @Json(name = "type")
    var type: Int?
)
