package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This Data class represents the Json mapping of HowItWorks Block
 */
@JsonClass(generateAdapter = true)
data class HowItWorksResponse(
  @Json(name = "data")
  val howItWorksData: MutableList<HowItWorksData>? = null,
) : DiscoveryBlockItem(
  blockType = "how_it_works",
) {

  /**
   * button_enabled becomes false only when the key is absent; an explicit JSON null still gives
   * null because the property is nullable.
   */
  @JsonClass(generateAdapter = true)
  data class HowItWorksData(
    @Json(name = "header")
    val header: String? = null,
    @Json(name = "subtext")
    val subtext: String? = null,
    @Json(name = "background_photo")
    val backgroundUrl: String? = null,
    @Json(name = "illustration_photo")
    val imageUrl: String? = null,
    @Json(name = "button_enabled")
    val buttonEnabled: Boolean? = false,
    @Json(name = "cta")
    val cta: Cta? = null,
  )

  /**
   * This Data class represents the Json mapping of Call to action element of each Card
   */
  @JsonClass(generateAdapter = true)
  data class Cta(
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "url")
    val url: String? = null,
  )
}
