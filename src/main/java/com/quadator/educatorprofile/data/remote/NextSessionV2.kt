/*
 * Data class for a session with Long ranks and PropertiesV2. The JSON key content_type_item_rank
 * maps to contentRank, and every field defaults to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NextSessionV2(
  @field:Json(name = "type") public val type: String? = null,
  @field:Json(name = "properties") public val properties: PropertiesV2? = null,
  @field:Json(name = "rank") public val rank: Long? = null,
  @field:Json(name = "content_type_item_rank") public val contentRank: Long? = null,
)
