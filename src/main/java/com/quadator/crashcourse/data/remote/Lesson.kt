/*
 * Pairs a lesson's optional properties with an optional type string.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Lesson(
  public val properties: Properties?,
  public val type: String?,
)
