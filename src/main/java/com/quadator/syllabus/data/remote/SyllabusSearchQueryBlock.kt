/*
 * Holds a search query block; Moshi generates its JSON adapter.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusSearchQueryBlock(
  val items: List<SyllabusSearchQueryBlockItem>?,
  val type: String?,
  val title: String?
)
