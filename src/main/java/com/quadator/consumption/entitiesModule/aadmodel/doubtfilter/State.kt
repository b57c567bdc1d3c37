/*
 * Holds one state option: nullable default flag, string uid and name.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
  val default: Boolean? = null,
  val uid: String? = null,
  val name: String? = null
)
