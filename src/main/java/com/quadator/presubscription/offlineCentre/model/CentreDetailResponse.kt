/*
 * Holds one offline centre's details as read from JSON. The @Json names map server keys such as
 * data, published_at and isBookAVisitFlowEnabled onto properties with different names.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and only the last two have defaults. So only the absence of those
 * two keys changes how CentreDetailResponseJsonAdapter constructs the object.
 */
@JsonClass(generateAdapter = true)
data class CentreDetailResponse(
    @Json(name = "centreUID") val centreUID: String?,
    @Json(name = "cityUID") val cityUID: String?,
    @Json(name = "cityName") val cityName: String?,
    @Json(name = "centreAreaName") val centreAreaName: String?,
    @Json(name = "data") val dataList: List<Data?>?,
    @Json(name = "goalUID") val goalUID: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "sortOrder") val sortOrder: Int?,
    @Json(name = "centreDeepLinkUrl") val deepLinkUrl: String?,
    @Json(name = "centreDeepLinkText") val deepLinkText: String?,
    @Json(name = "centreName") val centreName: String?,
    @Json(name = "isStandalonePage") val isStandalonePage: Boolean? = null,
    @Json(name = "isBookAVisitFlowEnabled") val isBookAVisitEnabled: Boolean? = null
)
