/*
 * Describes a how-it-works card: a header, background and illustration photo strings read from
 * background_photo and illustration_photo, a cta and meta.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowItWorksCardResponse(
    @Json(name = "background_photo")
    val background: String?,
    val cta: Cta?,
    val header: String?,
    @Json(name = "illustration_photo")
    val illustration: String?,
    val meta: HowItWorksCardMeta?
)
