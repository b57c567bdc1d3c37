/*
 * Pairs a nullable integer code with a nullable label.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Language(
  val code: Int?,
  val label: String?
)
