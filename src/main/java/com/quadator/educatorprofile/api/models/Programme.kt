/*
 * Holds one programme record decoded from JSON by Moshi, with each property read from the
 * snake_case key named in its @Json annotation. Nested objects such as the product, goal, author,
 * next session and topic groups decode into their own model types.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds this adapter at compile time rather than by reflection. Every
 * property is nullable with a null default, so a missing key or a JSON null leaves that property
 * null instead of failing the decode, and topic groups may also hold null entries.
 */
@JsonClass(generateAdapter = true)
data class Programme(
	@Json(name="uid")
	val uid:String? = null,

	@Json(name="in_app_product")
	val inAppProduct:InAppProduct? = null,

	@Json(name="goal_uid")
	val goalUid:String? = null,

	@Json(name="for_subscription")
	val forSubscription:Boolean? = null,

	@Json(name="next_session")
	val nextSession:NextSession? = null,

	@Json(name="goal")
	val goal:Goal? = null,

	@Json(name="author")
	val author:Author? = null,

	@Json(name="item_count")
	val itemCount:Int? = null,

	@Json(name="state")
	val state:Int? = null,

	@Json(name="cover_photo_v1")
	val coverPhotoV1:String? = null,

	@Json(name="cover_photo")
	val coverPhoto:String? = null,

	@Json(name="color_code")
	val colorCode:String? = null,

	@Json(name="programme_type")
	val programmeType:Int? = null,

	@Json(name="language_display")
	val languageDisplay:String? = null,

	@Json(name="ends_at")
	val endsAt:String? = null,

	@Json(name="permalink")
	val permalink:String? = null,

	@Json(name="name")
	val name:String? = null,

	@Json(name="is_special")
	val isSpecial:Boolean? = null,

	@Json(name="relative_link")
	val relativeLink:String? = null,

	@Json(name="is_enrolled")
	val isEnrolled:Boolean? = null,

	@Json(name="is_live")
	val isLive:Boolean? = null,

	@Json(name="starts_at")
	val startsAt:String? = null,

	@Json(name="topic_groups")
	val topicGroups:List<TopicGroups?>? = null,

	@Json(name="opens_at")
	val opensAt:String? = null
)
