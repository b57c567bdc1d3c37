/*
 * Describes a centre by its uid, map link and address; each field has its own JSON key and may be
 * null.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreResponse(
        @Json(name = "centre_uid")
        val uid: String?,
        @Json(name = "gmap_link")
        val gMapLink: String? ,
        @Json(name = "address")
        val address: String?,
)
