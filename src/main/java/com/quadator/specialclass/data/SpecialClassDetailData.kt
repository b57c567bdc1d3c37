/*
 * Holds one decoded JSON object as a flat record. Its properties cover a special class, its
 * instructor, banner and leaderboard fields, session and trial details, and a batch group, each
 * bound to a snake_case key through @Json. Every property is nullable, so a response that carries
 * only one group of keys still decodes, with the other properties left null. No property is
 * checked against another, so which group is filled depends only on the incoming JSON. The only
 * mutable property, isEducatorFollowAb, has no @Json name and stays false unless the JSON supplies
 * it or code assigns it later.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * Moshi's code generator builds the adapter for this constructor at compile time. A missing key
 * leaves a nullable property null, or gives it its default where one is declared, such as false
 * for isEducatorFollowAb. Some keys come in pairs that feed the same type: extra_block_info and
 * extra_info both give ExtraBlockInfo, and time_type and trial_info both give TimeAndTrialInfo. In
 * the same way, banner_type_str and banner_type hold a banner type as text and as a number.
 * brochureUrl can be null as a whole and can also hold null entries. Because isEducatorFollowAb
 * sits in the constructor, changing it changes the results of equals, hashCode and copy.
 */
@JsonClass(generateAdapter = true)
data class SpecialClassDetailData(
        // region Special Class
        @Json(name = "author") val author: Author?,
        @Json(name = "authors") val authors: List<SpecialClassAuthor>?,
        @Json(name = "color_code") val colorCode: String?,
        @Json(name = "completed_at") val completedAt: String?,
        @Json(name = "course_progress") val courseProgress: Int?,
        @Json(name = "cover_photo") val coverPhoto: String?,
        @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "ends_at") val endsAt: String?,
        @Json(name = "for_subscription") val forSubscription: Boolean?,
        @Json(name = "goal") val goal: Goal?,
        @Json(name = "goal_uid") val goalUid: String?,
        @Json(name = "is_enrolled") val isEnrolled: Boolean?,
        @Json(name = "is_live") val isLive: Boolean?,
        @Json(name = "is_special") val isSpecial: Boolean?,
        @Json(name = "item_count") val itemCount: Int?,
        @Json(name = "language_display") val languageDisplay: String?,
        @Json(name = "lessons_count") val lessonsCount: Int?,
        @Json(name = "name") val name: String?,
        @Json(name = "next_session") val nextSession: NextSession?,
        @Json(name = "opens_at") val opensAt: String?,
        @Json(name = "programme_type") val programmeType: Int?,
        @Json(name = "quizzes_count") val quizzesCount: Int?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "starts_at") val startsAt: String?,
        @Json(name = "state") val state: Int?,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup>?,
        @Json(name = "uid") val uid: String?,
        // endregion Special Class

        // Region Instructor
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "first_name") val firstName: String?,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "username") val username: String?,
        @Json(name = "topics_display") val topicsDisplay: String?,
        @Json(name = "followers_count") val followersCount: String?,
        @Json(name = "avg_rating") val avgRating: String?,
        @Json(name = "intro_photo") val introPhoto: String?,
        @Json(name = "bio") val bio: String?,
        @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
        @Json(name = "is_following") val isFollowing: Boolean?,

        @Json(name = "data") val data: List<Datum>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?,
        @Json(name = "extra_info") val extraInfo: ExtraBlockInfo?,

        @Json(name = "live_minutes") val liveMinutes: Int?,
        @Json(name = "total_watch_time") val totalWatchTime: Long?,
        @Json(name = "leaderboard_rank") val leaderboardRank: Int?,

        @Json(name = "type") val type: String?,
        @Json(name = "language") val language: Int?,
        @Json(name = "url") val url: String?,
        @Json(name = "img") val img: String?,
        @Json(name = "topic_display") val topicDisplay: String?,
        @Json(name = "banner_type_str") val bannerTypeStr: String?,
        @Json(name = "banner_type") val bannerTypeInt: Int?,
        @Json(name = "title") val title: String?,
        @Json(name = "banner_photo") val bannerURL: String?,
        @Json(name = "click_url") val clickURL: String?,
        @Json(name = "session_info") val sessionInfo: JSONObject?,
        @Json(name = "subscription_type") val subscriptionType: Int? = null,
        @Json(name = "video_url") val videoUrl: String? = null,
        @Json(name = "permalink") val permalink: String?,
        @Json(name = "time_type") val timeType: TimeAndTrialInfo?,
        @Json(name = "trial_info") val trialInfo: TimeAndTrialInfo?,
        @Json(name = "rank_tag") val rankTag: String? = null,
        @Json(name = "achievement") val achievement: String? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "testimonial") val testimonial: String? = null,
        @Json(name = "top_ranker_user_info") val topRankerUserInfo: Datum? = null,
        @Json(name = "no_of_achivers") val noOfAchivers: String? = null,
        @Json(name = "achievements_range_tag") val achievementsRangeTag: String? = null,
        @Json(name = "label") val label: String? = null,
        @Json(name = "brochure_url") val brochureUrl: List<String?>?,
        @Json(name = "start_time") val startTime: String?,

        // Batch group
        @Json(name = "batch_group") val batchGroup: BatchGroupData?,

        var isEducatorFollowAb: Boolean = false,
)
