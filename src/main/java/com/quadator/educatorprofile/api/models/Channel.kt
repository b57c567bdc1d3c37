/*
 * Models one channel entry from JSON, mapping snake_case keys to camelCase properties.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a partial object still deserializes.
 */
@JsonClass(generateAdapter = true)
public data class Channel(
  @Json(name = "can_edit")
  public val canEdit: Boolean? = null,
  @Json(name = "uid")
  public val uid: String? = null,
  @Json(name = "is_muted")
  public val isMuted: Boolean? = null,
  @Json(name = "can_post")
  public val canPost: Boolean? = null,
  @Json(name = "user")
  public val user: User? = null,
  @Json(name = "latest_activity_at")
  public val latestActivityAt: String? = null,
  @Json(name = "is_unread")
  public val isUnread: Boolean? = null,
  @Json(name = "name")
  public val name: String? = null
)
