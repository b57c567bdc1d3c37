/*
 * Holds a Moshi-mapped offerings payload: an id plus an appIconicData list whose entries carry a
 * title, three descriptions and an image URL. Every field is nullable, so absent keys become null.
 */
package com.quadator.consumption.entitiesModule.PlusOfferings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlusOfferings(
        var id: Int?,
        @Json(name = "appIconicData") var offerings: List<AppIconic>?
) {
    @JsonClass(generateAdapter = true)
    data class AppIconic(
            var id: Int?,
            @Json(name = "app_title") var appTitle: String?,
            @Json(name = "app_desc1") var appDesc1: String?,
            @Json(name = "app_desc2") var appDesc2: String?,
            @Json(name = "app_desc3") var appDesc3: String?,
            var imageUrl: String?
    )

}
