/*
 * Models an open house session post; unannotated properties such as lastUpdatedViaPollingAt keep
 * their own names as JSON keys, and the PostData type is fixed.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHouseSessionData(

	val uid: String?,

	val title: String?,

	val description: String?,

	@Json(name = "start_time")
	val startTime: String?,

	val duration: Int?,

	val status: Int?,

	val users: List<User?>?,

	@Json(name = "is_user_enrolled")
	val isUserEnrolled: Boolean?,

	val lastUpdatedViaPollingAt: Long?
) : PostData("30")
