/*
 * Describes one batch as delivered in JSON, for Moshi to turn into objects through adapters it
 * generates at build time for this class and its two nested types. Each constructor parameter maps
 * a snake_case JSON key to a nullable property, so a JSON null surfaces as null and callers must
 * check each field before use. Nested objects such as the goal, template, channel and insights are
 * parsed by their own types. The next item, continue-watching entry and live-now entry all reuse
 * the schedule model's Result type.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result

@JsonClass(generateAdapter = true)
data class BatchDetailData(
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "goal")
    var goal: Goal?,
    @Json(name = "batch_template")
    var batchTemplate: BatchTemplate?,
    @Json(name = "starts_at")
    var startsAt: String?,
    @Json(name = "completed_at")
    var completedAt: String?,
    @Json(name = "state")
    var state: Int?,
    @Json(name = "intro_video")
    var introVideo: String?,
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "updated_at")
    var updatedAt: String?,
    @Json(name = "test_series_count")
    var testSeriesCount: Long?,
    @Json(name = "topic_groups")
    var topicGroups: List<TopicGroup>?,
    @Json(name = "authors")
    var authors: List<Author>?,
    @Json(name = "languages")
    var languages: List<Language>?,
    @Json(name = "all_topics_covered")
    var allTopicsCovered: Boolean?,
    @Json(name = "is_enrolled")
    var isEnrolled: Boolean?,
    @Json(name = "slug")
    var slug: String?,
    @Json(name = "permalink")
    var permalink: String?,
    @Json(name = "cover_photo")
    var coverPhoto: String?,
    @Json(name = "channel")
    var channel: Channel?,
    @Json(name = "quizzes_count")
    var quizzesCount: Long?,
    @Json(name = "lessons_count")
    var lessonsCount: Long?,
    @Json(name = "insights")
    var insights: Insights?,
    @Json(name = "time_type")
    var timeType: TimeType?,
    @Json(name = "next_item")
    var nextItem: Result?,
    @Json(name = "continue_watching")
    var continueWatching: Result?,
    @Json(name = "live_now")
    var liveNow: Result?,
    val accessEndDate: String? = null,
    @Json(name = "batch_type")
    val batchType: Int? = null,
    var tag: List<Tag>? = null,
    @Json(name = "cover_photo_v1")
    var coverPhotoV1: String?,
    @Json(name = "cover_photo_v2")
    var coverPhotoV2: String?,

    @Json(name = "is_sellable")
    var isSellable: Boolean?,
    var subjects: List<Subject>?,

    var brochure: String?,
    @Json(name = "number_of_live_classes")
    val numberOfLiveClasses: Int?,
    @Json(name = "number_of_recorded_classes")
    val numberOfRecordedClasses: Int?,
    @Json(name = "number_of_mock_tests")
    val numberOfMockTests: Int?,
    @Json(name = "number_of_practice")
    val numberOfPractice: Int?,
    @Json(name = "class_frequency_type")
    val classFrequencyType: String?,
    @Json(name = "mock_test_frequency_type")
    val mockTestFrequencyType: String?,
    @Json(name = "syllabus_tag")
    val syllabusTag: String?,
    @Json(name = "content_type_id")
    val contentTypeId: Int?,
    @Json(name = "content_type")
    val contentType: String?,

    @Json(name = "educator_type")
    val educatorType: Int?,

    @Json(name = "is_store_exclusive")
    val isStoreExclusive: Boolean?,

    @Json(name = "additional_features")
    val additionalFeatures: List<String>?,
    @Json(name = "is_primary_centre_batch")
    val isPrimaryCentreBatch: Boolean?,
) {

    // Link of the batch's intro video, opened in a web view by the batch details screen.
    @Json(name = "intro_video_link")
    var introVideoLink: String? = null

    // One entry of the tag list, read from the key "tag". Its code and label are parsed
    // independently, and either may be null.
    @JsonClass(generateAdapter = true)
    data class Tag(
        var code: Int?,
        var label: String?
    )

    // One entry of the subjects list, read from the key "subjects". Moshi matches fields by key,
    // so the order of name and uid in the JSON does not matter.
    @JsonClass(generateAdapter = true)
    data class Subject(
        var name: String?,
        var uid: String?
    )
}
