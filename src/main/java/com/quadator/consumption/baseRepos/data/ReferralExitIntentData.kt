/*
 * Wraps a nullable list of strings read from the JSON key data.
 */
package com.quadator.consumption.baseRepos.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralExitIntentData(
    val data: List<String>?
)
