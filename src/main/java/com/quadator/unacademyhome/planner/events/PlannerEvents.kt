/*
 * Turns planner screen interactions into analytics events. Each PlannerEvents method creates a
 * fresh AnalyticsData and fills it through with, from a lambda whose last expression is a hash map
 * of snake_case properties. It then sends it under a fixed event name through the injected
 * IAnalyticsManager. The class holds no state but that manager, so its methods can be called in
 * any order. Most values pass through sanitized(), while the two boolean click flags, the browse
 * section label and card_type go in raw. A top-level extension maps planner card types to event
 * card labels.
 */
package com.quadator.unacademyhome.planner.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.lmModel.getFullName
import com.quadator.consumption.entitiesModule.lmModel.getRoot
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import javax.inject.Inject

/**
 * Maps a planner card type to a label for card events. TOP_GENERIC_CARD gives LMP Reminder and
 * every other type gives null, so callers must handle the null.
 */
fun PlannerCardTypes.mapToEventCardType(): String? {
    return when (this) {
        PlannerCardTypes.TOP_GENERIC_CARD -> "LMP Reminder"
        else -> null
    }
}

class PlannerEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Item type labels as compile-time constants, readable from other classes as
     * PlannerEvents.QUIZ and so on.
     */
    companion object {
        const val QUIZ = "Quiz"
        const val LESSON = "Lesson"
        const val TEST = "Test"
        const val COMBAT = "Combat"
        const val RENEW = "Renew"
        const val PLUS_FEEDBACK = "Subscription Feedback"
        const val PLAYSTORE_FEEDBACK = "Playstore Feedback"
    }

    /**
     * isNotesEnabled and isPracticeEnabled default to false. They go into the map as plain
     * booleans without sanitized(), because their type is non-null.
     */
    fun onPlannerItemClicked(
        goalName: String?,
        goalId: String?,
        itemType: String?,
        eventStatus: String?,
        isNotesEnabled: Boolean = false,
        isPracticeEnabled: Boolean = false
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val plannerItemClickedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "type" to itemType.sanitized(),
                "event_status" to eventStatus.sanitized(),
                "is_notes_enabled" to isNotesEnabled,
                "is_practice_enabled" to isPracticeEnabled
            )
            plannerItemClickedMap
        }
        analyticsManager.send("Planner - Event Clicked", analyticsData)
    }

    /**
     * Sends the same four properties as onPracticeItemClicked, so only the event name tells notes
     * and practice clicks apart.
     */
    fun onNotesItemClicked(
        goalId: String?,
        goalName: String?,
        itemType: String?,
        eventStatus: String?
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val plannerOnNotesItemClickedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "type" to itemType.sanitized(),
                "event_status" to eventStatus.sanitized()
            )
            plannerOnNotesItemClickedMap
        }
        analyticsManager.send(
            "Planner - Event Notes Clicked",
            analyticsData
        )
    }

    fun onPracticeItemClicked(
        goalId: String?,
        goalName: String?,
        itemType: String?,
        eventStatus: String?
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val plannerOnPracticeItemClickedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "type" to itemType.sanitized(),
                "event_status" to eventStatus.sanitized()
            )
            plannerOnPracticeItemClickedMap
        }
        analyticsManager.send(
            "Planner - Event Practice Clicked",
            analyticsData
        )
    }

    /**
     * Calendar view and date selection send identical goal-only maps and differ only in event
     * name.
     */
    fun onPlannerCalendarViewed(goalName: String?, goalId: String?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val mCalendarViewedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized()
            )
            mCalendarViewedMap
        }
        analyticsManager.send("Planner - Calendar Viewed", analyticsData)
    }

    fun onPlannerCalendarDateSelected(goalName: String?, goalId: String?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val mCalendarDateSelectedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized()
            )
            mCalendarDateSelectedMap
        }
        analyticsManager.send("Planner - Calendar Date Selected", analyticsData)
    }

    /**
     * Builds a Session from the planner's session details and reads topic, slot and educator
     * fields from it to report the booking click.
     */
    fun liveMentoringBookingClicked(
        currentGoal: CurrentGoal?,
        sessionUid: String,
        lmSessionDetails: PlannerItemDetails.LiveMentoringSessionDetails
    ) {

        // The third and fourth constructor arguments are passed as null by position. The remaining
        // fields are copied by name from lmSessionDetails, and sessionUid comes from the caller.
        val session = with(lmSessionDetails) {
            Session(
                sessionUid, status, null, null, imageUrl = imageUrl, vertical = vertical,
                educator = educator, slot = slot, video = video, comments = comments,
                contentType = contentType, secondsBeforeLive = secondsBeforeLive,
                isRefunded = isRefunded, cancelReasons = cancelReasons, attachments = attachments
            )
        }

        // Three levels are read from the vertical: its parent is reported as the topic group, the
        // vertical itself as the topic, and getRoot() supplies the name sent as lmp_session_type.
        // A null vertical makes all three null.
        val verticalGroup = session.vertical?.parent
        val verticalTopic = session.vertical
        val verticalSubtopic = session.vertical?.getRoot()
        // slot is used below with plain dots, not safe calls, so its type here is non-null.
        val slot = session.slot

        val analyticsData = AnalyticsData()
        analyticsData.with {
            // For lmp_date, every hyphen in the DateHelper string becomes a slash before
            // sanitizing. If DateHelper returns null, the safe call skips the replace and null
            // reaches sanitized(). Both duration values come through the nullable durationInfo, so
            // a slot without it reports null for each.
            val liveMentoringBookingMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "topic_group_uid" to verticalGroup?.uid.sanitized(),
                "topic_group_title" to verticalGroup?.title.sanitized(),
                "topic_uid" to verticalTopic?.uid.sanitized(),
                "topic_title" to verticalTopic?.title.sanitized(),
                "lmp_date" to DateHelper.getYearMonthDate(slot.startTime)
                    ?.replace("-", "/")
                    .sanitized(),
                "lmp_time_slot" to DateHelper.getTime(slot.startTime)
                    .sanitized(),
                "lmp_session_scheduled_duration" to slot.durationInfo?.value
                    .sanitized(),
                "lmp_session_debit" to slot.durationInfo?.sessionDebitCount
                    .sanitized(),
                "lmp_session_type" to verticalSubtopic?.name.sanitized(),
                "educator_uid" to session.educator?.uid.sanitized(),
                "educator_name" to session.educator?.getFullName().sanitized()
            )
            liveMentoringBookingMap
        }
        analyticsManager.send(
            "Live Mentoring - Booking Clicked",
            analyticsData)
    }

    fun onPlannerContinueNudgeClicked(goalName: String?, goalId: String?, type: String?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val mPlannerContinueNudgeMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to goalId.sanitized(),
                "goal_name" to goalName.sanitized(),
                "type" to type.sanitized()
            )
            mPlannerContinueNudgeMap
        }
        analyticsManager.send(
            "Planner - Continue Nudge Clicked",
            analyticsData)
    }

    /**
     * The flag picks which entry point is reported as last_primary_source_section: Start learning
     * when setup was skipped, Browse now otherwise. That label goes in raw, not through
     * sanitized().
     */
    fun browseClicked(
        currentGoal: CurrentGoal?,
        isSetupSkipped: Boolean
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val browseClickedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "last_primary_source_section" to if (isSetupSkipped)
                    "Start learning"
                else "Browse now"
            )
            browseClickedMap
        }
        analyticsManager.send("Browse - Browse Section Clicked", analyticsData)
    }

    /**
     * Unlike onPlannerContinueNudgeClicked, this takes the goal as a CurrentGoal and reads its uid
     * and name through safe calls.
     */
    fun continueNudgeClosed(currentGoal: CurrentGoal?, itemType: String?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val map: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "type" to itemType.sanitized()
            )
            map
        }
        analyticsManager.send("Planner - Continue Nudge Closed", analyticsData)
    }

    /**
     * Reports a video card tap; the video keys are present only for feature intro cards.
     */
    fun videoCardClicked(
        currentGoal: CurrentGoal?,
        plannerItem: PlannerItem
    ) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val map: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )

            // The details are copied to a local val so the is check can smart-cast them, which
            // Kotlin does not allow on a property that might change between check and use. For any
            // other details type the map keeps only the two goal keys.
            val itemDetailsSafe = plannerItem.itemDetails
            if (itemDetailsSafe is PlannerItemDetails.FeatureIntroDetails) {
                map.apply {
                    put("video_uid", itemDetailsSafe.cardUid.sanitized())
                    put("video_title", itemDetailsSafe.title.sanitized())
                }
            }
            map
        }

        analyticsManager.send("Video Card - Clicked", analyticsData)
    }

    /**
     * Builds the same map as videoCardClicked under a view event name, so the two methods must
     * stay in step when keys change.
     */
    fun videoCardViewed(currentGoal: CurrentGoal?, plannerItem: PlannerItem) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val map: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )

            val itemDetailsSafe = plannerItem.itemDetails
            if (itemDetailsSafe is PlannerItemDetails.FeatureIntroDetails) {
                map.apply {
                    put("video_uid", itemDetailsSafe.cardUid.sanitized())
                    put("video_title", itemDetailsSafe.title.sanitized())
                }
            }
            map
        }

        analyticsManager.send("Video Card - Viewed", analyticsData)
    }

    /**
     * Sends only the goal keys, under the event name Live Mentoring - Menu Clicked.
     */
    fun lmpReminderCardClicked(currentGoal: CurrentGoal?) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val map: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
            map
        }

        analyticsManager.send("Live Mentoring - Menu Clicked", analyticsData)
    }

    /**
     * cardType is non-null and goes into the map as it is. A label from mapToEventCardType needs
     * its null case handled before this call.
     */
    fun plannerCardViewedEvent(currentGoal: CurrentGoal?, cardType: String) {
        val analyticsData = AnalyticsData()
        analyticsData.with {
            val plannerCardViewedMap: HashMap<String, Any?> = hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "card_type" to cardType
            )
            plannerCardViewedMap
        }
        analyticsManager.send(
            "Planner - Card Viewed",
            analyticsData)
    }
}
