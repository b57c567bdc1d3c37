/*
 * Describes a user's standing with avatar, name, rank, current rating and its change, user id,
 * amount and prize, all nullable, with snake_case keys mapped through @Json.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class PrizeUserStanding(

	val avatar: String? = null,

	@Json(name="current_rating")
	val currentRating: Int? = null,

	val name: String? = null,

	val rank: Int? = null,

	@Json(name="rating_change")
	val ratingChange: Int? = null,

	@Json(name="user_uid")
	val userUid: String? = null,

	val amount: String? = null,

	val prize: String? = null

)
