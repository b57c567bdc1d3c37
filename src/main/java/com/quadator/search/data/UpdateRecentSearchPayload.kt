/*
 * Holds the five nullable strings sent to update a recent search, using snake_case JSON keys such
 * as "entity_id" for the camelCase properties.
 */
package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateRecentSearchPayload(
  @Json(name = "entity_id")
  public val entityId: String?,
  @Json(name = "entity_type")
  public val entityType: String?,
  @Json(name = "goal_uid")
  public val goalUid: String?,
  @Json(name = "query")
  public val query: String?,
  @Json(name = "educator_uid")
  public val educatorUid: String?,
)
