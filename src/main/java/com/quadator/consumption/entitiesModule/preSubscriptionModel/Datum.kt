/*
 * Holds one decoded JSON item for Moshi, a flat record whose fields, all nullable, cover many
 * kinds of entries: courses, educators, banners, tests, sessions and leaderboard rows. Moshi fills
 * it through the generated adapter, and any key missing from the JSON is left null by its default.
 * The type is recursive: `data` holds a list of nested items and `topRankerUserInfo` holds one
 * more item. The two methods pick an image URL with a fallback and never return null, so screens
 * can pass the result straight to an image loader.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.batchGroup.ExtraBatchDetails
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.testseriesmodel.SessionItem
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class Datum(

        @Json(name = "author") val author: Author? = null,
        @Json(name = "authors") val authors: List<Author>? = null,
        @Json(name = "color_code") val colorCode: String? = null,
        @Json(name = "completed_at") val completedAt: String? = null,
        @Json(name = "course_progress") val courseProgress: Int? = null,

        @Json(name = "cover_photo") val coverPhoto: String? = null,
        @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,

        //thumbnails

        @Json(name = "thumbnail") val thumbnail: String? = null,
        @Json(name = "thumbnail_v1") val thumbnailV1: String? =null,

        @Json(name = "description") val description: String? = null,
        @Json(name = "ends_at") val endsAt: String? = null,
        @Json(name = "for_subscription") val forSubscription: Boolean? = null,
        @Json(name = "goal") val goal: Goal? = null,
        @Json(name = "goal_uid") val goalUid: String? = null,
        @Json(name = "in_app_product") val inAppProduct: InAppProduct? = null,
        @Json(name = "is_enrolled") val isEnrolled: Boolean? = null,
        @Json(name = "is_live") val isLive: Boolean? = null,
        @Json(name = "is_special") val isSpecial: Boolean? = null,
        @Json(name = "item_count") val itemCount: Int? = null,
        @Json(name = "language_display") val languageDisplay: String? = null,
        @Json(name = "languages") val languages: List<Language>? = null,
        @Json(name = "lessons_count") val lessonsCount: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "next_session") val nextSession: NextSession? = null,
        @Json(name = "opens_at") val opensAt: String? = null,
        @Json(name = "programme_type") val programmeType: Int? = null,
        @Json(name = "quizzes_count") val quizzesCount: Int? = null,
        @Json(name = "slug") val slug: String? = null,
        @Json(name = "starts_at") val startsAt: String? = null,
        @Json(name = "enrollment_start_date") val enrollment_start_date: String? = null,
        @Json(name = "enrollment_end_date") val enrollment_end_date: String? = null,
        @Json(name = "state") val state: Int? = null,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup>? = null,
        @Json(name = "topic_group") val topicGroup: TopicGroup? = null,
        @Json(name = "uid") val uid: String? = null,

        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "avatar_v1") val avatarV1: String? = null,
        @Json(name = "avatar_v2") val avatarV2: String? = null,
        @Json(name = "old_avatar") val avatarOldV1: String? = null,


        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "username") val username: String? = null,
        @Json(name = "topic") val topic: String? = null,
        @Json(name = "topic_group_name") val topicGroupName: String? = null,
        @Json(name = "topics_display") val topicsDisplay: String? = null,
        @Json(name = "followers_count") val followersCount: String? = null,
        @Json(name = "avg_rating") val avgRating: String? = null,
        @Json(name = "intro_photo") val introPhoto: String? = null,
        @Json(name = "bio") val bio: String? = null,
        @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean? = null,
        @Json(name = "is_following") val isFollowing: Boolean? = null,

        @Json(name = "data")
        val data: List<Datum>? = null,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null,

        @Json(name = "extra_info") val extraInfo: ExtraBlockInfo? = null,

        @Json(name = "live_minutes") val liveMinutes: Int? = null,
        @Json(name = "total_watch_time") val totalWatchTime: Long? = null,
        @Json(name = "leaderboard_rank") val leaderboardRank: Int? = null,

        @Json(name = "credentials") val credentials: Map<String, List<Credentials>>? = null,
        @Json(name = "leaderboard_meta_info") val leaderboardMetaInfo: LeaderboardMetaInfo? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "language") val language: Int? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "img") val img: String? = null,

        @Json(name = "topic_display") val topicDisplay: String? = null,


        // Banner

        @Json(name = "banner_type_str") val bannerTypeStr: String? = null,
        @Json(name = "banner_type") val bannerTypeInt: Int? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "banner_photo") val bannerURL: String? = null,
        @Json(name = "click_url") val clickURL: String? = null,

        @Json(name = "session_info") val sessionInfo: JSONObject? = null,
        @Json(name = "reviewer") val reviewer: Reviewer? = null,

        @Json(name = "statement") val statement: String? = null,
        @Json(name = "subscription_type") val subscriptionType: Int? = null,


        @Json(name = "value") val topologyInfo: TopologyInfo? = null,

        @Json(name = "video_url") val videoUrl: String? = null,
        @Json(name = "time_type") val timeType: TimeAndTrialInfo? = null,
        @Json(name = "trial_info") val trialInfo: TimeAndTrialInfo? = null,

        @Json(name = "extra_details") val extraDetails: ExtraBatchDetails? = null,
        @Json(name = "rank_tag") val rankTag: String? = null,
        @Json(name = "achievement") val achievement: String? = null,

        @Json(name = "icon") val icon: String? = null,
        @Json(name = "testimonial") val testimonial: String? = null,
        @Json(name = "top_ranker_user_info") val topRankerUserInfo: Datum? = null,
        @Json(name = "no_of_achivers") val noOfAchivers: String? = null,
        @Json(name = "achievements_range_tag") val achievementsRangeTag: String? = null,

        @Json(name = "label") val label: String? = null,
        @Json(name = "brochure_url") val brochureUrl: List<String>? = null,
        @Json(name = "start_time") val startTime: String? = null,
        val mentor: Mentor? = null,


        val duration: Any? = null,

        @Json(name = "attempts_left") val attemptsLeft: Int? = null,
        @Json(name = "no_of_question") val noOfQuestion: String? = null,
        @Json(name = "additional_info") val additionalInfo: String? = null,
        @Json(name = "finish_time") val finishTime: String? = null,
        @Json(name = "result_generation_timestamp") val resultGenerationTimestamp: String? = null,


        @Json(name = "scholarship_code_details") val scholarshipCodeDetails: ScholarshipCodeDetails? = null,
        @Json(name = "days_since_last_attempt") val daysSinceLastAttempt: Int? = null,

        @Json(name = "question_count") val questionCount: Int? = null,
        @Json(name = "test_duration") val testDuration: Int? = null,
        @Json(name = "level_info") val levelInfo: LevelInfo? = null,


        @Json(name = "level_id") val levelId: Int? = null,
        @Json(name = "follower_count") val followerCount: Int? = null,

        @Json(name = "openhouse_details") val openHouseDetails: OpenHouse? = null,

        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "sub_label") val subLabel: String? = null,

        @Json(name = "price") val price: String? = null,
        @Json(name = "all_topics_covered") val allTopicCovered: Boolean? = null,
        @Json(name = "test_series_count") val testSeriesCount: Int? = null,
        @Json(name = "intro_video") val introVideo: String? = null,
        @Json(name = "notes_count") val notesCount: Int? = null,

        @Json(name = "is_discount_available") val isDiscountAvailable: Boolean? = null,
        @Json(name = "discount_end_date") val discountEndDate: String? = null,
        @Json(name = "list_price") val listPrice: String? = null,
        @Json(name = "promo_text") val promoText: String? = null,
        @Json(name = "start_date") val startDate: String? = null,
        @Json(name = "end_date") val endDate: String? = null,

        @Json(name = "banner_uid") val bannerUid: String? = null,

        @Json(name = "num_questions") val numQuestions: Int? = null,
        @Json(name = "view_type") val viewType: String? = null,
        @Json(name = "attempt_count") val attemptCount: Int? = null,

        @Json(name = "test_series_slug") val testSeriesSlug: String? = null,
        @Json(name = "quiz_session_uid") val quizSessionUid: String? = null,
        @Json(name = "last_attempt") val lastAttempt: String? = null,

        @Json(name = "session_details") val sessionDetails: SessionItem?= null,
        @Json(name = "quiz_type") val quiz_type: Int?= null,

        @Json(name = "class_type") val classType: ClassType? =null,

        @Json(name = "batch_group_meta_info")
        val batchGroupMetaInfo: List<BatchGroupMetaInfo>? = null,
        @Json(name = "state_meta_info") val stateMetaInfo: StateMetaInfo? = null,
        @Json(name = "is_access_ended") val isAccessEnded: Boolean? = null,

        @Json(name = "session_uid") val sessionUid: String? = null,

        @Json(name = "quiz_uid") val quizUid: String? = null,

        @Json(name = "valid_till") val validTill: String? = null,
        @Json(name = "background_image") val backgroundImage: String? = null,
        @Json(name = "current_rating") val currentRating: Int? = null,
        @Json(name = "user_avatar") val userAvatar: String? = null,
        @Json(name = "no_of_learners") val noOfLearners: Int? = null,

        @Json(name = "secondary_cta_url") val secondaryCta: String? = null,
        @Json(name = "secondary_cta_text") val secondaryCtaText: String? = null,
        @Json(name = "cta_url") val primaryCta: String? = null,
        @Json(name = "cta_text") val primaryCtaText: String? = null,

        @Json(name = "type_of_card") val typeOfCard: String? = null,
        @Json(name = "heading") val heading: String? = null,
        @Json(name = "sub_heading") val subHeading: String? = null,

        @Json(name = "watch_progress") val watchProgress: Int?,
        @Json(name = "total_views") val totalViews: Int? = null,

        //is_live_class_present
        @Json(name = "is_live_class_present") val isLiveClassPresent: Boolean? = null,

) {
    // Returns the cover image URL, preferring `coverPhotoV1` and falling back to `coverPhoto`. The
    // result is an empty string when neither is usable, so callers never need a null check.
    fun coverImage(): String {
        // The branches are checked in order. The first one matches only when the V1 field holds at
        // least one character, so a V1 value that is present but empty still falls through to the
        // older field.
        return when {
            // Example: if `coverPhotoV1` is "" and `coverPhoto` is "a.jpg", this test fails and
            // the method returns "a.jpg". If `coverPhotoV1` is "b.jpg", the method returns "b.jpg"
            // whatever `coverPhoto` holds.
            coverPhotoV1.isNullOrEmpty().not() -> {
                // The condition has already ruled out null, but wrapping `isNullOrEmpty` in
                // `.not()` stops Kotlin from smart-casting the field. The elvis operator is here
                // only to make the type non-null, and it never produces its fallback on this
                // branch.
                coverPhotoV1 ?: ""
            }
            else -> coverPhoto ?: ""
        }
    }

    // Returns the thumbnail URL, with the preference the other way round from `coverImage`. The
    // plain `thumbnail` wins, and `thumbnailV1` is used only when `thumbnail` is null or empty. If
    // both are absent the result is an empty string.
    fun thumbnailImage(): String {
        // As in `coverImage`, the `when` stops at the first matching branch, so `thumbnailV1` is
        // never read while `thumbnail` holds text.
        return when {
            // Example: if `thumbnail` is null and `thumbnailV1` is "t1.png", this branch is
            // skipped and the method returns "t1.png". If `thumbnail` is "t.png", the method
            // returns "t.png" even when `thumbnailV1` is also set.
            thumbnail.isNullOrEmpty().not() -> {
                // The fallback here is never taken, because the condition already proved
                // `thumbnail` is non-null. It exists only because the negated call does not
                // smart-cast the field to a non-null String.
                thumbnail ?: ""
            }
            else -> thumbnailV1 ?: ""
        }
    }
}
