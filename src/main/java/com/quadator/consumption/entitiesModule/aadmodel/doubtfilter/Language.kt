/*
 * Holds one language option: nullable default flag, numeric id and name.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
  val default: Boolean? = null,
  val id: Int? = null,
  val name: String? = null
)
