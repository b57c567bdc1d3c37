/*
 * Holds a state's code, name and country as mutable non-null strings, each mapped to the
 * same-named JSON key.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateInfo(

  @Json(name = "code")
  @JvmField
  var code: String,

  @Json(name = "name")
  @JvmField
  var name: String,

  @Json(name = "country")
  @JvmField
  var country: String
)
