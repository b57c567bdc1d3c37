/*
 * Holds the detail of one batch group, decoded by Moshi from a JSON object whose snake_case keys
 * the @Json annotations map onto Kotlin properties. Each property is nullable and defaults to
 * null, so any key missing from the payload leaves its property null instead of failing decoding.
 * Nested objects are decoded into types from the batchDetailsModel and batchScheduleModel
 * packages, with next_item going into Result. Dates, prices, list price and duration stay raw
 * strings, so any parsing or formatting is up to whoever reads the object.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchGroupFeedbackResponse
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchTemplate
import com.quadator.consumption.entitiesModule.batchDetailsModel.Channel
import com.quadator.consumption.entitiesModule.batchDetailsModel.Goal
import com.quadator.consumption.entitiesModule.batchDetailsModel.Insights
import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import com.quadator.consumption.entitiesModule.batchDetailsModel.TimeType
import com.quadator.consumption.entitiesModule.batchDetailsModel.TopicGroup
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result

@JsonClass(generateAdapter = true)
data class BatchGroupDetail(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "goal")
    val goal: Goal? = null,
    @Json(name = "batch_template")
    val batchTemplate: BatchTemplate? = null,
    @Json(name = "test_series_count")
    val testSeriesCount: Long? = null,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup?>? = null,
    @Json(name = "authors")
    val authors: List<Author>? = null,
    @Json(name = "languages")
    val languages: List<Language?>? = null,
    @Json(name = "all_topics_covered")
    val allTopicsCovered: Boolean? = null,
    @Json(name = "is_enrolled")
    val isEnrolled: Boolean? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "permalink")
    val permalink: String? = null,
    @Json(name = "channel")
    val channel: Channel? = null,
    @Json(name = "quizzes_count")
    val quizzesCount: Long? = null,
    @Json(name = "lessons_count")
    val lessonsCount: Long? = null,
    @Json(name = "insights")
    val insights: Insights? = null,
    @Json(name = "time_type")
    val timeType: TimeType? = null,
    @Json(name = "next_item")
    val nextItem: Result? = null,
    @Json(name = "partner_logo_url")
    val partnerLogo: String? = null,
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "enrollment_start_date")
    val enrollmentStartDate: String? = null,
    @Json(name = "enrollment_end_date")
    val enrollmentEndDate: String? = null,
    @Json(name = "starts_at")
    val startedAt: String? = null,
    @Json(name = "completed_at")
    val completedAt: String? = null,
    @Json(name = "goal_id")
    val goalId: String? = null,
    @Json(name = "group_type")
    val groupType: String? = null,
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "duration")
    val duration: String? = null,
    @Json(name = "thumbnail")
    val thumbnail: String? = null,
    @Json(name = "intro_video")
    val introVideo: String? = null,
    @Json(name = "is_active")
    val isActive: Boolean? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "state")
    val state: Int? = null,
    @Json(name = "cover_photo")
    val coverPhoto: String? = null,
    @Json(name = "batch_uid")
    val batchUid: String? = null,
    @Json(name = "subscription_uid")
    val subscriptionUid: String? = null,
    @Json(name = "access_end_date")
    val accessEndDate: String? = null,
    @Json(name = "is_discount_available")
    val isDiscountAvailable: Boolean? = null,
    @Json(name = "discount_end_date")
    val discountEndDate: String? = null,
    @Json(name = "list_price")
    val listPrice: String? = null,
    @Json(name = "promo_text")
    val promoText: String? = null,
    @Json(name = "class_type")
    val classType: ClassType? = null,
    @Json(name = "batch_group_meta_info")
    val batchGroupMetaInfo: List<BatchGroupMetaInfo>? = null,
    @Json(name = "header_list_app")
    val tabs: List<String?>? = null,
    @Json(name = "state_meta_info")
    val stateMetaInfo: StateMetaInfo? = null,
    @Json(name = "feedback_data")
    val feedbackData: BatchGroupFeedbackResponse? = null,
    @Json(name = "meta_info")
    val overViewMetaInfo: OverViewMetaInfo? = null
)
