/*
 * Holds the educators_detail list of a response; the list may be absent or null in JSON.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreEducatorsDetailResponse(
        @Json(name = "educators_detail")
        val educatorsDetail : List<EducatorsDetail>?
)
