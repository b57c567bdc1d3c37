/*
 * Profile data read from and written to JSON, with snake_case keys for the name and new password
 * fields; every property has a default, so any key may be missing when decoding.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateUserData(
  val username: String? = null,
  @Json(name = "first_name")
  val firstName: String? = null,
  @Json(name = "last_name")
  val lastName: String? = null,
  val email: String? = null,
  val bio: String? = null,
  val password: String? = null,
  @Json(name = "new_password")
  val newPassword: String? = null,
  val accepted: Boolean = false,
  val language: Int = 0,
  var preferences: List<String> = ArrayList()
)
