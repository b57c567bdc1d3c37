/*
 * Pairs the referee name, phone number and goal uid with snake_case JSON keys; because the
 * properties are non-null, each key must be present when decoding.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralLeadPostData(
	@Json(name = "referee_name")
	val refereeName: String,

	@Json(name = "referee_phone_no")
	val refereePhoneNo: String,

	@Json(name = "goal_uid")
	val goalUid: String
)
