/*
 * Models the recorded-content response as Moshi-mapped data classes: a list of offerings, each
 * with a type, uid, details URL and display info that includes an image, plus a flag.
 */
package com.quadator.crashcourse.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a missing key yields null; the offerings list
 * may also hold null entries.
 */
@JsonClass(generateAdapter = true)
data class RecordedContentEntity(
   val offerings: List<Offering?>? = null,
    @Json(name = "notes_allowed_for_lite") val notesEnabledForLite: Boolean? = null
) {

    /**
     * Colours and URLs stay as raw strings; nothing here parses or checks them.
     */
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "bg_color") val bgColor: String? = null,
        val url: String? = null,
        @Json(name = "url_dark") val urlDark: String? = null,
        @Json(name = "web_url") val webUrl: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Offering(
        @Json(name = "offering_details_api_url") val offeringDetailsApiUrl: String? = null,
        @Json(name = "offering_info") val offeringInfo: OfferingInfo? = null,
        @Json(name = "offering_type") val offeringType: String? = null,
        @Json(name = "offering_uid") val offeringUid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class OfferingInfo(
        @Json(name = "cta_text") val ctaText: String? = null,
        val description: String? = null,
        val image: Image? = null,
        val subtitle: String? = null,
        val title: String? = null
    )
}
