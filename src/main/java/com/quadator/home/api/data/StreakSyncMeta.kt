/*
 * Moshi builds an adapter for this class; goalUid maps to goal_uid, and receivedTs stays mutable
 * after creation.
 */
package com.quadator.home.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data for syncing streak
 *
 */
@JsonClass(generateAdapter =
    true)
public data class StreakSyncMeta(
  public val delay: Long = 0L,
  @Json(name = "goal_uid")
  public val goalUid: String? = null,
  public var receivedTs: Long = 0L,
)
