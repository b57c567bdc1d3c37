/*
 * Wraps optional user details under the JSON key user_details, and create just calls the
 * constructor.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestAnalysisRequest(
  @Json(name = "user_details")
  val userDetails: UserDetails? = null
) {
  companion object {
    fun create(details: UserDetails?): TestAnalysisRequest =
      TestAnalysisRequest(userDetails = details)
  }
}
