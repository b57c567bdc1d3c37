/*
 * Maps one JSON object onto a single Kotlin value through a Moshi adapter, and each property's
 * Json annotation sets its JSON key. The one type holds fields for several shapes of entry at
 * once, such as prices and enrollment dates, profile fields like names and follower counts, and
 * session times. Any given object fills only some of them and leaves the rest null. The data
 * property is a list of this same type, so nested blocks parse recursively. Callers read the
 * fields directly, apart from coverImage, which picks between the two cover fields.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.centreModel.OfflineClassDetails

/**
 * With generateAdapter set to true, Moshi's code generator builds the adapter at compile time, so
 * parsing needs no reflection. Every property is nullable. A missing key for a property with no
 * default becomes null. Icon, label, pollCount, isOffline and offlineClassDetails take their
 * stated defaults instead, so an absent is_offline reads as false, but an explicit JSON null still
 * gives null. followers_count and follower_count are separate keys, and extraBlockInfo and
 * extraInfo share one type but come from different keys.
 */
@JsonClass(generateAdapter = true)
data class Datum(

    @Json(name = "author")
    val author: Author?,

    @Json(name = "authors")
    val authors: List<Author>?,

    @Json(name = "completed_at")
    val completedAt: String?,

    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,

    @Json(name = "goal")
    val goal: Goal?,

    @Json(name = "thumbnail")
    val thumbnail: String?,
    @Json(name = "thumbnail_v1")
    val thumbnailV1: String?,
    @Json(name = "description")
    val description: String?,

    @Json(name = "ends_at")
    val endsAt: String?,
    @Json(name = "end_time")
    val endTime: String?,

    @Json(name = "is_enrolled")
    val isEnrolled: Boolean?,
    @Json(name = "is_live")
    val isLive: Boolean?,

    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "item_count")
    val itemCount: Int?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "next_session")
    val nextSession: NextSession?,

    @Json(name = "price")
    val price: String?,
    @Json(name = "is_discount_available")
    val isDiscountAvailable: Boolean?,
    @Json(name = "discount_end_date")
    val discountEndDate: String?,
    @Json(name = "list_price")
    val listPrice: String?,
    @Json(name = "lessons_count")
    val lessonsCount: Int?,

    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,

    @Json(name = "opens_at")
    val opensAt: String?,

    @Json(name = "slug")
    val slug: String?,
    @Json(name = "starts_at")
    val startsAt: String?,
    @Json(name = "enrollment_start_date")
    val enrollment_start_date: String?,
    @Json(name = "enrollment_end_date")
    val enrollment_end_date: String?,
    @Json(name = "state")
    val state: Int?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name="avatar_v2")
    val avatarV2: String?,
    @Json(name="old_avatar")
    val avatarOldV1: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "topic")
    val topic: String?,

    @Json(name = "topics_display")
    val topicsDisplay: String?,

    @Json(name = "followers_count")
    val followersCount: Int?,

    @Json(name = "bio")
    val bio: String?,

    @Json(name = "is_following")
    val isFollowing: Boolean?,

    @Json(name = "data")
    val data: List<Datum>?,

    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo?,
    @Json(name = "extra_info")
    val extraInfo: ExtraBlockInfo?,

    @Json(name = "live_minutes")
    val liveMinutes: Int?,
    @Json(name = "type")
    val type: String?,

    @Json(name = "language")
    val language: Int?,

    @Json(name = "url")
    val url: String?,

    @Json(name = "topic_display")
    val topicDisplay: String?,

    @Json(name = "title")
    val title: String?,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "label")
    val label: String? = null,

    @Json(name = "start_time")
    val startTime: String?,

    @Json(name = "sub_title")
    val subTitle: String?,

    @Json(name = "programme")
    val programme: Programme?,
    @Json(name = "question_count")
    val questionCount: Int?,
    @Json(name = "level_id")
    val levelId: Int?,

    @Json(name = "follower_count")
    val followerCount: Int?,

    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "sub_label")
    val subLabel: String?,

    @Json(name = "watch_progress")
    val watchProgress: Int?,
    @Json(name = "poll_count")
    val pollCount: Int? = null,

    @Json(name = "is_offline")
    val isOffline: Boolean? = false,
    @Json(name = "offline_class_details")
    val offlineClassDetails: OfflineClassDetails? = null,
) {
    // Prefers coverPhotoV1 and falls back to coverPhoto when coverPhotoV1 is null or empty. For
    // example, coverPhotoV1 = "" with coverPhoto = "a.jpg" returns "a.jpg". The fallback itself is
    // not checked, so the result can still be null or empty, and the inferred return type is
    // String?.
    fun coverImage() = if (!coverPhotoV1.isNullOrEmpty()) coverPhotoV1 else coverPhoto
}
