/*
 * A goal reference with name, uid and slug, all nullable.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSeriesGoal(
  val name: String?,
  val uid: String?,
  val slug: String?
)
