/*
 * Models a poll post that forwards its parsed post_type to PostData; options is mutable, and
 * localData keeps its property name as its JSON key.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollData(

	@Json(name = "post_type")
	override val postType: String?,

	var options: List<PollOption>?,

	@Json(name = "user_options")
	val userOptions: List<String>?,

	@Json(name = "total_votes")
	val totalVotes: Long?,

	@Json(name = "has_multi_options")
	val hasMultiOptions: Boolean?,

	val localData: LocalPollData?
) : PostData(postType)
