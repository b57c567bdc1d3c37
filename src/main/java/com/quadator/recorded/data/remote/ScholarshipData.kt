package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.batchGroup.ExtraBatchDetails
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BatchGroupMetaInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ClassType
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Credentials
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Language
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LeaderboardMetaInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LevelInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Mentor
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Reviewer
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipCodeDetails
import com.quadator.consumption.entitiesModule.preSubscriptionModel.StateMetaInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TimeAndTrialInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopologyInfo
import com.quadator.consumption.entitiesModule.testseriesmodel.SessionItem

/**
 * One entry of a scholarship block on the subscription home. Every field is nullable with a null
 * default, so a missing key and a JSON null both leave it null.
 */
@JsonClass(generateAdapter = true)
data class ScholarshipData(
    val author: Author? = null,
    val authors: List<Author?>? = null,
    @Json(name = "color_code") val colorCode: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "course_progress") val courseProgress: Int? = null,
    @Json(name = "cover_photo") val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,
    val thumbnail: String? = null,
    @Json(name = "thumbnail_v1") val thumbnailV1: String? = null,
    val description: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
    @Json(name = "for_subscription") val forSubscription: Boolean? = null,
    val goal: Goal? = null,
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "in_app_product") val inAppProduct: InAppProduct? = null,
    @Json(name = "is_enrolled") val isEnrolled: Boolean? = null,
    @Json(name = "is_live") val isLive: Boolean? = null,
    @Json(name = "is_special") val isSpecial: Boolean? = null,
    @Json(name = "item_count") val itemCount: Int? = null,
    @Json(name = "language_display") val languageDisplay: String? = null,
    val languages: List<Language?>? = null,
    @Json(name = "lessons_count") val lessonsCount: Int? = null,
    val name: String? = null,
    @Json(name = "next_session") val nextSession: NextSession? = null,
    @Json(name = "opens_at") val opensAt: String? = null,
    @Json(name = "programme_type") val programmeType: Int? = null,
    @Json(name = "quizzes_count") val quizzesCount: Int? = null,
    val slug: String? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    val enrollment_start_date: String? = null,
    val enrollment_end_date: String? = null,
    val state: Int? = null,
    @Json(name = "topic_groups") val topicGroups: List<TopicGroup?>? = null,
    @Json(name = "topic_group") val topicGroup: TopicGroup? = null,
    val uid: String? = null,
    val avatar: String? = null,
    @Json(name = "avatar_v1") val avatarV1: String? = null,
    @Json(name = "avatar_v2") val avatarV2: String? = null,
    @Json(name = "old_avatar") val avatarOldV1: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val username: String? = null,
    val topic: String? = null,
    @Json(name = "topic_group_name") val topicGroupName: String? = null,
    @Json(name = "topics_display") val topicsDisplay: String? = null,
    @Json(name = "followers_count") val followersCount: String? = null,
    @Json(name = "avg_rating") val avgRating: String? = null,
    @Json(name = "intro_photo") val introPhoto: String? = null,
    val bio: String? = null,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean? = null,
    @Json(name = "is_following") val isFollowing: Boolean? = null,
    val data: List<Datum?>? = null,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null,
    @Json(name = "extra_info") val extraInfo: ExtraBlockInfo? = null,
    @Json(name = "live_minutes") val liveMinutes: Long? = null,
    @Json(name = "total_watch_time") val totalWatchTime: Long? = null,
    @Json(name = "leaderboard_rank") val leaderboardRank: Int? = null,
    val credentials: Map<String, List<Credentials?>?>? = null,
    @Json(name = "leaderboard_meta_info") val leaderboardMetaInfo: LeaderboardMetaInfo? = null,
    val type: String? = null,
    val language: Int? = null,
    val url: String? = null,
    val img: String? = null,
    @Json(name = "topic_display") val topicDisplay: String? = null,
    @Json(name = "banner_type_str") val bannerTypeStr: String? = null,
    @Json(name = "banner_type") val bannerTypeInt: Int? = null,
    val title: String? = null,
    @Json(name = "banner_photo") val bannerURL: String? = null,
    @Json(name = "click_url") val clickURL: String? = null,
    @Json(name = "session_info") val sessionInfo: JSONObject? = null,
    val reviewer: Reviewer? = null,
    val statement: String? = null,
    @Json(name = "subscription_type") val subscriptionType: Int? = null,
    @Json(name = "value") val topologyInfo: TopologyInfo? = null,
    @Json(name = "video_url") val videoUrl: String? = null,
    @Json(name = "time_type") val timeType: TimeAndTrialInfo? = null,
    @Json(name = "trial_info") val trialInfo: TimeAndTrialInfo? = null,
    @Json(name = "extra_details") val extraDetails: ExtraBatchDetails? = null,
    @Json(name = "rank_tag") val rankTag: String? = null,
    val achievement: String? = null,
    val icon: String? = null,
    val testimonial: String? = null,
    @Json(name = "top_ranker_user_info") val topRankerUserInfo: Datum? = null,
    @Json(name = "no_of_achivers") val noOfAchivers: String? = null,
    @Json(name = "achievements_range_tag") val achievementsRangeTag: String? = null,
    val label: String? = null,
    @Json(name = "brochure_url") val brochureUrl: List<String?>? = null,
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
    val price: String? = null,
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
    @Json(name = "session_details") val sessionDetails: SessionItem? = null,
    val quiz_type: Int? = null,
    @Json(name = "class_type") val classType: ClassType? = null,
    @Json(name = "batch_group_meta_info") val batchGroupMetaInfo: List<BatchGroupMetaInfo?>? = null,
    @Json(name = "state_meta_info") val stateMetaInfo: StateMetaInfo? = null,
    @Json(name = "is_access_ended") val isAccessEnded: Boolean? = null
)
