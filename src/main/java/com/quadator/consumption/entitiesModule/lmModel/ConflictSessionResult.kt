/*
 * Moshi model holding one nullable flag read from the is_conflicting key.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConflictSessionResult(
  @Json(name = "is_conflicting")
  public val isConflicting: Boolean?,
)
