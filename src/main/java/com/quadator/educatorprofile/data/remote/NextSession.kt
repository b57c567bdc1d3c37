/*
 * Data class mapping the keys created_at, type, properties, rank and content_type_item_rank onto
 * BaseNextSession's overridden properties, each nullable and defaulting to null when absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseNextSession

@JsonClass(generateAdapter = true)
public data class NextSession(
  @field:Json(name = "created_at") override val createdAt: String? = null,
  @field:Json(name = "type") override val type: String? = null,
  @field:Json(name = "properties") override val properties: Properties? = null,
  @field:Json(name = "rank") override val rank: Int? = null,
  @field:Json(name = "content_type_item_rank") override val contentTypeItemRank: Int? = null,
) : BaseNextSession()
