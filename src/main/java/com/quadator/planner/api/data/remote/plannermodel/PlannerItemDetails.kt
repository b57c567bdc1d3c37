/*
 * Defines the payload shapes a planner item can carry: one open base class with a data class for
 * each card or event kind. Two helpers judge a live mentoring session against a time the caller
 * passes in. Moshi binds each nested class to JSON through @JsonClass, and @Json gives the wire
 * key where it differs from the property name. Properties without @Json are read under their
 * Kotlin name, such as cardUid or headerText. A missing key gives null for a nullable property
 * with no default and the default for a defaulted one; a non-null property with no default must be
 * present. UnaItemInfo and UnaCardCssProperty don't extend the base class and serve as nested
 * values.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.remote.response.isAboutToStart
import com.quadator.livementorship.api.data.remote.response.isLive
import com.quadator.livementorship.api.data.remote.response.timeToStartInSeconds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.consumption.entitiesModule.centreModel.OfflineClassDetails
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.livementorship.api.data.remote.response.Attachment
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Reason
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.planner.api.data.remote.sessionDetailsModel.DoubtsProgress

/**
 * Returns true only when both parts hold: the status equals the UPCOMING or the STARTED value, and
 * the slot reports itself about to start or live at now. Any other status gives false, whatever
 * the slot's time.
 */
fun PlannerItemDetails.LiveMentoringSessionDetails.isLive(now: Long): Boolean {
    return (status == SessionStatus.UPCOMING.value ||
            status == SessionStatus.STARTED.value) &&
            (slot.isAboutToStart(now) || slot.isLive(now))
}

/**
 * Hands now straight to the slot's own countdown without checking status, so it answers the same
 * way for a session of any status.
 */
fun PlannerItemDetails.LiveMentoringSessionDetails.getTimeToStartInSeconds(now: Long): Long {
    return slot.timeToStartInSeconds(now)
}

/**
 * The base class declares no properties, so a plain PlannerItemDetails carries no data of its own;
 * the subclasses hold all of it.
 */
@JsonClass(generateAdapter = true)
open class PlannerItemDetails {
    /**
     * All five properties are non-null with no defaults. A JSON object missing greetings_text,
     * username, eventCount, color or drawable, or holding null for any of them, fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class GreetingsDetails(
        @Json(name = "greetings_text")
        val greetingsText: String,
        val username: String,
        val eventCount: Int,
        val color: String,
        val drawable: Int
    ) : PlannerItemDetails()

    /**
     * Every property is nullable with no default, so a missing key simply yields null.
     */
    @JsonClass(generateAdapter = true)
    data class FeatureIntroDetails(
        val cardUid: String?,
        val title: String?,
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "video_url")
        val videoUrl: String?,
        val headerText: String?
    ) : PlannerItemDetails()

    @JsonClass(generateAdapter = true)
    data class FeatureGenericCardDetails(
        val cardUid: String?,
        val title: String?,
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "video_url")
        val videoUrl: String?,
        val headerText: String?,
        @Json(name = "deep_link")
        val deeplink: String?,
        @Json(name = "cta_text")
        val ctaText: String?,
        @Json(name = "foreground_image_url")
        val foreGroundUrl: String?,
        @Json(name = "card_css_property")
        val cssInfo: FeatureCardCSS?,
        @Json(name = "has_preferences_set")
        val hasPreferenceSet: Boolean?,
        val itemInfo: UnaItemInfo? = null
    ) : PlannerItemDetails()

    /**
     * Holds separate app and web forms of the link, image and video, plus a colour pair of its
     * own; every field is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class UnaItemInfo(
        @Json(name = "deep_link")
        val deepLink: String?,
        @Json(name = "video_url")
        val videoUrl: String?,
        @Json(name = "cta_text")
        val ctaText: String?,
        @Json(name = "web_video_url")
        val webVideoUrl: String?,
        @Json(name = "web_image_url")
        val webImageUrl: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "card_css_property")
        val cardCssProperty: UnaCardCssProperty?,
        @Json(name = "web_deeplink")
        val webDeepLink: String?
    )

    /**
     * Reads two colour strings from background_color and text_color; nothing here checks their
     * format.
     */
    @JsonClass(generateAdapter = true)
    data class UnaCardCssProperty(
        @Json(name = "background_color")
        val backgroundColor: String?,
        @Json(name = "text_color")
        val textColor: String?
    )

    /**
     * Shares most keys with FeatureGenericCardDetails but has no video, foreground image or
     * itemInfo, and adds a color key read under its property name.
     */
    @JsonClass(generateAdapter = true)
    data class TopGenericCardDetails(
        val cardUid: String?,
        val title: String?,
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "cta_text")
        val ctaText: String?,
        @Json(name = "deep_link")
        val deeplink: String?,
        @Json(name = "card_css_property")
        val cssInfo: FeatureCardCSS?,
        @Json(name = "has_preferences_set")
        val hasPreferenceSet: Boolean?,
        val color: String?
    ) : PlannerItemDetails()

    /**
     * Two nullable strings, either of which may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class FreeTrialDetails(
        val title: String?,
        val description: String?
    ) : PlannerItemDetails()

    /**
     * The first four fields are nullable with no default and the last five default to null, so all
     * nine end up null when their key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class DeClutterCardResponse(
        val cardUid: String?,
        val title: String?,
        val description: String?,
        val headerText: String?,
        @Json(name = "bottom_sheet_description")
        val bottomSheetDescription: String? = null,
        @Json(name = "bottom_sheet_header")
        val bottomSheetHeader: String? = null,
        @Json(name = "card_css_property")
        val cssInfo: FeatureCardCSS? = null,
        @Json(name = "cta_text")
        val ctaText: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null
    ) : PlannerItemDetails()

    /**
     * has_skipped_setup is a non-null Boolean with no default, so parsing succeeds only when the
     * key is present and not null.
     */
    @JsonClass(generateAdapter = true)
    data class EmptyPlannerDetails(
        @Json(name = "has_skipped_setup")
        val hasSkippedSetup: Boolean
    ) : PlannerItemDetails()

    /**
     * show_lottie may itself be absent, which leaves it null rather than false.
     */
    @JsonClass(generateAdapter = true)
    data class CompeteEventCardDetails(
        val cardUid: String?,
        val title: String?,
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "deep_link")
        val deeplink: String?,
        @Json(name = "show_lottie")
        val showLottie: Boolean?
    ) : PlannerItemDetails()

    // region test-data
    @JsonClass(generateAdapter = true)
    data class TestDetails(
        val title: String?,
        @Json(name = "num_questions")
        val questionsCount: Int?,
        @Json(name = "total_score")
        val totalMarks: Int?,
        val programme: PlannerProgramme?,
        @Json(name = "group_members")
        val groupMembers: List<GroupMember>?,
        @Json(name = "is_live")
        val isLive: Boolean?,
        @Json(name = "is_offline")
        val isOffline: Boolean = false,
        @Json(name = "offline_quiz_details")
        val offlineQuizDetails: OfflineQuizDetails?
    ) : PlannerItemDetails()
    // endregion

    // region QuizData
    @JsonClass(generateAdapter = true)
    data class QuizDetails(
        val title: String?,
        @Json(name = "num_questions")
        val questionsCount: Int?,
        @Json(name = "total_score")
        val totalMarks: Int?,
        val programme: PlannerProgramme?,
        @Json(name = "group_members")
        val groupMembers: List<GroupMember>?,
        @Json(name = "is_live")
        val isLive: Boolean?
    ) : PlannerItemDetails()
    // endregion QuizData

    @JsonClass(generateAdapter = true)
    data class SessionDetails(
        @Json(name = "name")
        val title: String?,
        val rank: Int?,
        val author: PlannerAuthor?,
        @Json(name = "live_class_url")
        val liveClassUrl: String?,
        @Json(name = "video_url")
        val videoUrl: String?,
        val programme: PlannerProgramme?,
        @Json(name = "topic_group")
        val topicGroup: PlannerTopicGroup?,
        val attachments: PlannerAttachments?,
        @Json(name = "group_members")
        val groupMembers: List<GroupMember>?,
        @Json(name = "is_live")
        val isLive: Boolean?,
        @Json(name = "seconds_before_live")
        val secondsBeforeLive: Long?,
        val state: Int?,
        @Json(name = "doubts_progress")
        val doubtsProgress: DoubtsProgress?,
        @Json(name = "is_offline")
        val isOffline: Boolean? = false,
        @Json(name = "offline_class_details")
        val offlineClassDetails: OfflineClassDetails? = null,
        @Json(name = "is_live_streaming_enabled")
        val isStreamingEnabled: Boolean? = true,
        @Json(name = "is_primary_centre_batch")
        val isPrimaryCentreBatch: Boolean? = null
    ) : PlannerItemDetails()

    // region Live-Practice
    @JsonClass(generateAdapter = true)
    data class LivePracticeDetails(
        val status: Int?,
        val uid: String?,
        @Json(name = "practice_uid")
        val practiceUid: String?,
        val author: LivePracticeData.Author?,
        @Json(name = "start_time")
        val startTime: String?,
        val title: String?,
        @Json(name = "post_type")
        val postType: String?,
        val code: String?,
        @Json(name = "learners_joined")
        val learnersJoined: Int?,
        @Json(name = "learner_status")
        val learnersStatus: Boolean?
    ) : PlannerItemDetails()
    // endregion

    // region LiveMentoring
    @JsonClass(generateAdapter = true)
    data class LiveMentoringSessionDetails(
        @Json(name = "seconds_before_live")
        val secondsBeforeLive: Long?,
        @Json(name = "status")
        val status: Int,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "vertical")
        val vertical: Vertical,
        @Json(name = "educator")
        val educator: Educator?,
        @Json(name = "slot")
        val slot: Slot,
        @Json(name = "video")
        val video: String?,
        @Json(name = "comments")
        val comments: String?,
        @Json(name = "content_type")
        val contentType: Int = -555,
        @Json(name = "is_refunded")
        val isRefunded: Boolean?,
        @Json(name = "is_welcome_session")
        val isWelcomeSession: Boolean?,
        val duration: Int?,
        @Json(name = "duration_info")
        val durationInfo: Duration?,
        @Json(name = "cancel_reasons")
        val cancelReasons: List<Reason>?,
        val attachments: List<Attachment>?
    ) : PlannerItemDetails()
    // endregion

    @JsonClass(generateAdapter = true)
    data class FeedbackCardDetails(
        val header: String?,
        @Json(name = "sub_text")
        val subText: String?,
        @Json(name = "feedback_type")
        val feedbackType: String?,
        @Json(name = "object_uid")
        val objectUID: String?,
        @Json(name = "feedback_uid")
        val feedbackUID: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "entity_title")
        val entityTitle: String?,
        @Json(name = "entity_content_type")
        val entityContentType: String?
    ) : PlannerItemDetails()

    /**
     * Here object_uid is read into batchUid, while FeedbackCardDetails reads the same key into
     * objectUID. The keys and types match BatchEnrolmentCardResponse exactly, including the three
     * fields that default to null.
     */
    @JsonClass(generateAdapter = true)
    data class BatchRatingCardResponse(
        val title: String?,
        val description: String?,
        @Json(name = "feedback_type")
        val feedbackType: String?,
        @Json(name = "object_uid")
        val batchUid: String?,
        @Json(name = "feedback_uid")
        val feedbackUID: String?,
        @Json(name = "card_css_property")
        val cssInfo: FeatureCardCSS? = null,
        @Json(name = "cta_text")
        val ctaText: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null
    ) : PlannerItemDetails()

    /**
     * The two counts are nullable and independent, and nothing here checks that questions
     * attempted stays within questions_count.
     */
    @JsonClass(generateAdapter = true)
    data class PracticeReminderQuestionDetails(
        @Json(name = "questions_attempted")
        val questionsAttempted: Int?,
        @Json(name = "questions_count")
        val questionsCount: Int?
    ) : PlannerItemDetails()

    /**
     * Pairs a numeric object_id with the nested OpenHouse payload read from openhouse_details.
     */
    @JsonClass(generateAdapter = true)
    data class OpenHouseDetails(
        @Json(name = "object_id")
        val objectId: Int?,
        @Json(name = "openhouse_details")
        val openHouseDetails: OpenHouse?
    ) : PlannerItemDetails()

    /**
     * Has the same keys and types as QuizDetails, which match TestDetails minus is_offline and
     * offline_quiz_details.
     */
    @JsonClass(generateAdapter = true)
    data class CombatDetails(
        val title: String?,
        @Json(name = "num_questions")
        val questionsCount: Int?,
        @Json(name = "total_score")
        val totalMarks: Int?,
        val programme: PlannerProgramme?,
        @Json(name = "group_members")
        val groupMembers: List<GroupMember>?,
        @Json(name = "is_live")
        val isLive: Boolean?
    ) : PlannerItemDetails()

    /**
     * Its adapter below shows how the three defaulted fields are tracked while parsing.
     */
    @JsonClass(generateAdapter = true)
    data class BatchEnrolmentCardResponse(
        val title: String?,
        val description: String?,
        @Json(name = "feedback_type")
        val feedbackType: String?,
        @Json(name = "object_uid")
        val batchUid: String?,
        @Json(name = "feedback_uid")
        val feedbackUID: String?,
        @Json(name = "card_css_property")
        val cssInfo: FeatureCardCSS? = null,
        @Json(name = "cta_text")
        val ctaText: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null
    ) : PlannerItemDetails()

    /**
     * Takes a points list of CardPointer where the enrolment card has description; its other keys
     * and its three null defaults match that card.
     */
    @JsonClass(generateAdapter = true)
    data class BatchEnrolmentBannerResponse(
        val title: String?,
        val points: List<CardPointer>?,
        @Json(name = "feedback_type")
        val feedbackType: String?,
        @Json(name = "object_uid")
        val batchUid: String?,
        @Json(name = "feedback_uid")
        val feedbackUID: String?,
        @Json(name = "card_css_property")
        val cssInfo: FeatureCardCSS? = null,
        @Json(name = "cta_text")
        val ctaText: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null
    ) : PlannerItemDetails()

    /**
     * Every key is named explicitly and every field is nullable; max_discount is a Double while
     * percentage is an Int.
     */
    @JsonClass(generateAdapter = true)
    data class RenewalDetails(
        @Json(name = "code")
        val code: String?,
        @Json(name = "code_validity")
        val codeValidity: Int?,
        @Json(name = "days_remaining")
        val daysRemaining: Int?,
        @Json(name = "max_discount")
        val maxDiscount: Double?,
        @Json(name = "percentage")
        val percentage: Int?,
        @Json(name = "valid_till")
        val validTill: String?
    ) : PlannerItemDetails()
}
