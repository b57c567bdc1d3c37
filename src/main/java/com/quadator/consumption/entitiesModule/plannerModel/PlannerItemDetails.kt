/*
 * Defines the detail payloads a planner item can carry as subclasses of one sealed class. Each is
 * a data class for which Moshi generates a JSON adapter from the @Json key names, and properties
 * without @Json use their Kotlin name as the JSON key. Non-nullable properties, such as all of
 * those in GreetingsDetails or the status, vertical, slot and contentType of
 * LiveMentoringSessionDetails, make the generated adapter reject a missing or null value, as the
 * EmptyPlannerDetails adapter shows. A top-level extension decides whether a live mentoring
 * session counts as live.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.quadator.consumption.entitiesModule.lmModel.SessionStatus
import com.quadator.consumption.entitiesModule.lmModel.isAboutToStart
import com.quadator.consumption.entitiesModule.lmModel.isLive
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.lmModel.Attachment
import com.quadator.consumption.entitiesModule.lmModel.Duration
import com.quadator.consumption.entitiesModule.lmModel.Educator
import com.quadator.consumption.entitiesModule.lmModel.Reason
import com.quadator.consumption.entitiesModule.lmModel.Slot
import com.quadator.consumption.entitiesModule.lmModel.Vertical

/**
 * Returns true only when status equals SessionStatus.UPCOMING.value or STARTED.value and the slot
 * is either about to start or live. For example, an UPCOMING session whose slot.isLive() is true
 * gives true, while any other status gives false whatever the slot says. It is defined on
 * LiveMentoringSessionDetails only and is unrelated to the isLive properties of the other
 * subtypes.
 */
fun PlannerItemDetails.LiveMentoringSessionDetails.isLive(): Boolean {
    val isStarted = status == SessionStatus.UPCOMING.value || status == SessionStatus.STARTED.value
    return isStarted && (slot.isAboutToStart() || slot.isLive())
}

/**
 * Because the class is sealed, all subtypes are declared here, so a when over PlannerItemDetails
 * can be exhaustive without an else branch.
 */
sealed class PlannerItemDetails {
    /**
     * The title is read from the "name" key, not "title", unlike the test, quiz and combat
     * subtypes.
     */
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
    ) : PlannerItemDetails()

    /**
     * TestDetails, QuizDetails and CombatDetails have the same properties and keys but are
     * distinct types. Data class equality therefore never matches across them, and each gets its
     * own generated adapter.
     */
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
    ) : PlannerItemDetails()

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
        val isLive: Boolean?,
    ) : PlannerItemDetails()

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
        val isLive: Boolean?,
    ) : PlannerItemDetails()

    /**
     * Every property here is non-nullable, so the generated adapter requires all five keys;
     * eventCount and drawable are read from keys with exactly those names.
     */
    @JsonClass(generateAdapter = true)
    data class GreetingsDetails(
        @Json(name = "greetings_text")
        val greetingsText: String,
        val username: String,
        val eventCount: Int,
        val color: String,
        val drawable: Int,
    ) : PlannerItemDetails()

    @JsonClass(generateAdapter = true)
    data class EmptyPlannerDetails(
        @Json(name = "has_skipped_setup")
        val hasSkippedSetup: Boolean,
    ) : PlannerItemDetails()

    /**
     * All renewal fields are optional; validTill stays a String rather than a parsed date.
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
        val validTill: String?,
    ) : PlannerItemDetails()

    /**
     * Only status, vertical, slot and contentType are required; slot must be present because the
     * isLive extension reads it.
     */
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
        val contentType: Int,
        @Json(name = "is_refunded")
        val isRefunded: Boolean?,
        val duration: Int?,
        @Json(name = "duration_info")
        val durationInfo: Duration?,
        @Json(name = "cancel_reasons")
        val cancelReasons: List<Reason>?,
        val attachments: List<Attachment>?
    ) : PlannerItemDetails()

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

    /**
     * Here the link comes from "deep_link", whereas TopGenericCardDetails reads its deeplink from
     * a "deeplink" key.
     */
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
        val hasPreferenceSet: Boolean?
    ) : PlannerItemDetails()

    @JsonClass(generateAdapter = true)
    data class TopGenericCardDetails(
        val cardUid: String?,
        val title: String?,
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "cta_text")
        val ctaText: String?,
        val deeplink: String?,
        @Json(name = "has_preferences_set")
        val hasPreferenceSet: Boolean?,
        val color: String?,
    ) : PlannerItemDetails()

    @JsonClass(generateAdapter = true)
    data class FreeTrialDetails(
        val title: String?,
        val description: String?
    ) : PlannerItemDetails()
}
