/*
 * Request body that sends a non-null list of educator usernames under the educator_usernames key.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreEducatorsDetailRequest(@Json(name = "educator_usernames") val educatorUsernames: List<String>)
