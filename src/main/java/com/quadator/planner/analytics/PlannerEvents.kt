/*
 * Turns planner UI actions into named analytics events sent through the injected
 * IAnalyticsManager. Each method builds a property map, usually goal uid and name plus
 * event-specific fields, runs most values through sanitized, and sends it under a fixed event
 * name. Most methods wrap the map in AnalyticsData().with. getPlannerFeatureBsEventData and
 * getCommonEventProps build payloads shared by several events, and the declutter,
 * continue-watching, overflow and educator-browse methods pass a plain HashMap straight to send.
 * mapToEventCardType turns card types into the label strings used in events. The class holds no
 * state besides the manager.
 */
package com.quadator.planner.analytics

import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.util.DateHelper
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.ui.helper.resolveEntityContentType
import javax.inject.Inject

/**
 * Returns null for any card type not listed here, so callers must handle a missing label. The
 * strings are sent as they are. For example, FEEDBACK_CARD_V2 gives "Subscription Feedback", which
 * equals PLUS_FEEDBACK in the companion.
 */
fun PlannerCardTypes.mapToEventCardType(): String? {
    return when (this) {
        PlannerCardTypes.TOP_GENERIC_CARD -> "LMP Reminder"
        PlannerCardTypes.OPEN_HOUSE -> "Openhouse Session"
        PlannerCardTypes.DAILY_PRACTICE -> "DPP"
        PlannerCardTypes.LIVE_PRACTICE -> "Live Practice"
        PlannerCardTypes.PLANNER_DE_CLUTTER_CARD -> "Planner Declutter"
        PlannerCardTypes.PLANNER_BATCH_RATING_CARD -> "Batch Rating"
        PlannerCardTypes.FEEDBACK_CARD_V2 -> "Subscription Feedback"
        PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD -> "Batch Enrolment Card Small"
        PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER -> "Batch Enrolment Large"
        PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD -> "educator_classes_card"
        PlannerCardTypes.PLANNER_PAID_INTRO_CARD -> "paid_intro_card"
        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD -> "trial_subscription_active_card"
        PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD -> "trial_subscription_ends_card"
        else -> null
    }
}

class PlannerEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager,
) {

    /**
     * The three Boolean flags are sent raw, not sanitized, and default to false. recoType defaults
     * to null and is still sent, after sanitized.
     */
    fun onPlannerItemClicked(
        goalName: String?,
        goalId: String?,
        itemType: String?,
        eventStatus: String?,
        isNotesEnabled: Boolean = false,
        isPracticeEnabled: Boolean = false,
        isOffline: Boolean = false,
        recoType: String? = null
    ) {
        // with receives a lambda that builds the property map, which becomes the event payload.
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "type" to sanitized(itemType),
                "event_status" to sanitized(eventStatus),
                "is_notes_enabled" to isNotesEnabled,
                "is_practice_enabled" to isPracticeEnabled,
                "is_offline" to isOffline,
                "reco_type" to sanitized(recoType),
            )
        }
        analyticsManager.send("Planner - Event Clicked", analyticsData)
    }

    fun onNotesItemClicked(goalId: String?, goalName: String?, itemType: String?, eventStatus: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "type" to sanitized(itemType),
                "event_status" to sanitized(eventStatus),
            )
        }
        analyticsManager.send("Planner - Event Notes Clicked", analyticsData)
    }

    fun onGtpSyllabusLessonNotesClicked(
        goalUid: String?,
        goalName: String?,
        lessonUid: String?,
        lessonTitle: String?,
        educatorUid: String?,
        educatorUsername: String?,
        isSpecial: Boolean?
    ) {
        // Unlike the raw Booleans in onPlannerItemClicked, the nullable isSpecial goes through
        // sanitized like the strings. This event is named under the "CLX" prefix, not "Planner".
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "lesson_uid" to sanitized(lessonUid),
                "lesson_title" to sanitized(lessonTitle),
                "educator_uid" to sanitized(educatorUid),
                "educator_username" to sanitized(educatorUsername),
                "is_special" to sanitized(isSpecial),
            )
        }
        analyticsManager.send("CLX - Lesson PDF Viewed", analyticsData)
    }

    fun onPlannerCalendarViewed(goalName: String?, goalId: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
            )
        }
        analyticsManager.send("Planner - Calendar Viewed", analyticsData)
    }

    fun onPlannerCalendarDateSelected(goalName: String?, goalId: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
            )
        }
        analyticsManager.send("Planner - Calendar Date Selected", analyticsData)
    }

    fun liveMentoringBookingClicked(
        goal: CurrentGoal?,
        sessionUid: String,
        lmSessionDetails: PlannerItemDetails.LiveMentoringSessionDetails
    ) {
        // Copies the session details into a Session. Of its fields, only vertical, slot and
        // educator are read below.
        val sessionDetails = Session(
            uid = sessionUid,
            status = lmSessionDetails.status,
            imageUrl = lmSessionDetails.imageUrl,
            vertical = lmSessionDetails.vertical,
            educator = lmSessionDetails.educator,
            slot = lmSessionDetails.slot,
            video = lmSessionDetails.video,
            comments = lmSessionDetails.comments,
            contentType = lmSessionDetails.contentType,
            secondsBeforeLive = lmSessionDetails.secondsBeforeLive,
            isRefunded = lmSessionDetails.isRefunded,
            isWelcomeSession = lmSessionDetails.isWelcomeSession,
            cancelReasons = lmSessionDetails.cancelReasons,
            attachments = lmSessionDetails.attachments,
            duration = lmSessionDetails.duration,
            durationInfo = lmSessionDetails.durationInfo,
        )
        // The vertical's parent is reported as the topic group, and the vertical itself as the
        // topic. subVertical and topic are the same object, and the session type is the name of
        // whatever getRoot returns for it.
        val vertical = sessionDetails.vertical?.parent
        val subVertical = sessionDetails.vertical
        val topic = sessionDetails.vertical
        val lmSessionType = topic?.getRoot()?.name
        // A null slot or startTime reaches DateHelper as "". Each "-" in the formatted date
        // becomes "/", so a result like "a-b-c" is sent as "a/b/c". Duration and debit count come
        // from the slot's durationInfo and are null-safe.
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "topic_group_uid" to sanitized(vertical?.uid),
                "topic_group_title" to sanitized(vertical?.title),
                "topic_uid" to sanitized(subVertical?.uid),
                "topic_title" to sanitized(subVertical?.title),
                "lmp_date" to sanitized(
                    DateHelper.getYearMonthDate(sessionDetails.slot?.startTime ?: "")?.replace("-", "/")
                ),
                "lmp_time_slot" to sanitized(DateHelper.getTime(sessionDetails.slot?.startTime ?: "")),
                "lmp_session_scheduled_duration" to sanitized(sessionDetails.slot?.durationInfo?.value),
                "lmp_session_debit" to sanitized(sessionDetails.slot?.durationInfo?.sessionDebitCount),
                "lmp_session_type" to sanitized(lmSessionType),
                "educator_uid" to sanitized(sessionDetails.educator?.uid),
                "educator_name" to sanitized(sessionDetails.educator?.getFullName())
            )
        }
        analyticsManager.send("Live Mentoring - Booking Clicked", analyticsData)
    }

    fun onPlannerContinueNudgeClicked(goalName: String?, goalId: String?, type: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goalId),
                "goal_name" to sanitized(goalName),
                "type" to sanitized(type)
            )
        }
        analyticsManager.send("Planner - Continue Nudge Clicked", analyticsData)
    }

    fun browseClicked(goal: CurrentGoal?, isSetupSkipped: Boolean) {
        val analyticsData = AnalyticsData().with {
            // isSetupSkipped picks the section label: true sends "Start learning", and false sends
            // "Browse now".
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "last_primary_source_section" to if (isSetupSkipped) {
                    "Start learning"
                } else {
                    "Browse now"
                }
            )
        }
        analyticsManager.send("Browse - Browse Section Clicked", analyticsData)
    }

    fun videoCardViewed(goal: CurrentGoal?, videoId: String?, videoTitle: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "video_uid" to sanitized(videoId),
                "video_title" to sanitized(videoTitle),
            )
        }
        analyticsManager.send("Video Card - Viewed", analyticsData)
    }

    fun lmpReminderCardClicked(goal: CurrentGoal?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name)
            )
        }
        analyticsManager.send("Live Mentoring - Menu Clicked", analyticsData)
    }

    fun subscriptionFeedbackCardClicked(goal: CurrentGoal?, details: PlannerItemDetails.FeedbackCardDetails?) {
        val analyticsData = AnalyticsData().with {
            // Copies the shared props into a new map. The Viewed event below passes the map from
            // getCommonEventProps directly, so both events carry the same keys.
            hashMapOf<String, Any?>().apply {
                putAll(getCommonEventProps(goal, details))
            }
        }
        analyticsManager.send("Subscription Feedback Card - Clicked", analyticsData)
    }

    fun subscriptionFeedbackCardViewed(goal: CurrentGoal?, details: PlannerItemDetails.FeedbackCardDetails?) {
        val analyticsData = AnalyticsData().with {
            getCommonEventProps(goal, details)
        }
        analyticsManager.send("Subscription Feedback Card - Viewed", analyticsData)
    }

    /**
     * cardType is sent unsanitized and must be non-null. A null from mapToEventCardType has to be
     * handled before this call.
     */
    fun plannerCardViewedEvent(goal: CurrentGoal?, cardType: String) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "card_type" to cardType,
            )
        }
        analyticsManager.send("Planner - Card Viewed", analyticsData)
    }

    fun sendEventPlannerFeatureBsViewed(goal: CurrentGoal?, featureName: String?) {
        // The viewed, start and skip events for the feature sheet share the payload built by
        // getPlannerFeatureBsEventData and differ only in event name.
        val analyticsData = getPlannerFeatureBsEventData(goal, featureName)
        analyticsManager.send("Planner - Feature Bottom Sheet Viewed", analyticsData)
    }

    fun sendEventPlannerFeatureStartClicked(goal: CurrentGoal?, featureName: String?) {
        val analyticsData = getPlannerFeatureBsEventData(goal, featureName)
        analyticsManager.send("Planner - Feature Start CTA Clicked", analyticsData)
    }

    fun sendEventPlannerFeatureSkipClicked(goal: CurrentGoal?, featureName: String?) {
        val analyticsData = getPlannerFeatureBsEventData(goal, featureName)
        analyticsManager.send("Planner - Feature Skip CTA Clicked", analyticsData)
    }

    /**
     * Builds a new AnalyticsData on each call, with goal uid and name plus the feature name as
     * feature_type.
     */
    fun getPlannerFeatureBsEventData(goal: CurrentGoal?, featureName: String?): AnalyticsData {
        return AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "feature_type" to sanitized(featureName)
            )
        }
    }

    fun plannerCardClickedEvent(goal: CurrentGoal?, cardType: String) {
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "card_type" to cardType
            )
        }
        analyticsManager.send("Planner - Card Clicked", analyticsData)
    }

    fun joinSessionClicked(
        goal: CurrentGoal?,
        sessionUid: String,
        lmSessionDetails: PlannerItemDetails.LiveMentoringSessionDetails,
        joinDelayInSeconds: Long
    ) {
        // Reads the details directly, without building a Session. Here slot is used without a null
        // check. lmp_join_time_delay and lmp_session_id are sent raw, while the other fields match
        // the booking event.
        val vertical = lmSessionDetails.vertical?.parent
        val subVertical = lmSessionDetails.vertical
        val topic = lmSessionDetails.vertical
        val lmSessionType = topic?.getRoot()?.name
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(goal?.uid),
                "goal_name" to sanitized(goal?.name),
                "topic_group_uid" to sanitized(vertical?.uid),
                "topic_group_title" to sanitized(vertical?.title),
                "topic_uid" to sanitized(subVertical?.uid),
                "topic_title" to sanitized(subVertical?.title),
                "lmp_date" to sanitized(DateHelper.getYearMonthDate(lmSessionDetails.slot.startTime)
                    ?.replace("-", "/")),
                "lmp_time_slot" to sanitized(DateHelper.getTime(lmSessionDetails.slot.startTime)),
                "lmp_session_scheduled_duration" to sanitized(lmSessionDetails.slot.durationInfo?.value),
                "lmp_session_debit" to sanitized(lmSessionDetails.slot.durationInfo?.sessionDebitCount),
                "lmp_session_type" to sanitized(lmSessionType),
                "lmp_join_time_delay" to joinDelayInSeconds,
                "lmp_session_id" to sessionUid,
                "educator_uid" to sanitized(lmSessionDetails.educator?.uid),
                "educator_name" to sanitized(lmSessionDetails.educator?.getFullName())
            )
        }
        analyticsManager.send("Live Mentoring - Join Session Clicked", analyticsData)
    }

    /**
     * entity_uid falls back to the goal uid when objectUID is null. If details is null,
     * entity_title is sanitized(null) and entity_uid is the sanitized goal uid. The content type
     * is resolved by resolveEntityContentType.
     */
    fun getCommonEventProps(
        goal: CurrentGoal?,
        details: PlannerItemDetails.FeedbackCardDetails?
    ): HashMap<String, Any?> = hashMapOf(
        "goal_uid" to sanitized(goal?.uid),
        "goal_name" to sanitized(goal?.name),
        "entity_title" to sanitized(details?.entityTitle),
        "entity_uid" to (if (details?.objectUID != null) sanitized(details.objectUID)
            else sanitized(goal?.uid)),
        "entity_content_type" to resolveEntityContentType(details?.entityContentType)
    )

    /**
     * Only the count of courses is sent, not their ids. Unenrolling 3 of 10 courses sends
     * unenroll_course_count 3 and total_course_count 10. The plain HashMap goes to send without an
     * AnalyticsData wrapper.
     */
    fun declutterUnEnroll(courses: List<String>, goalUid: String, totalCourseCount: Int) {
        analyticsManager.send(
            "Planner - Declutter Confirm",
            hashMapOf(
                "unenroll_course_count" to courses.size,
                "goal_uid" to sanitized(goalUid),
                "total_course_count" to totalCourseCount
            )
        )
    }

    fun declutterCancel(goalUid: String) {
        analyticsManager.send(
            "Planner - Declutter Cancel",
            hashMapOf(
                "goal_uid" to sanitized(goalUid)
            )
        )
    }

    fun onContinueWatchingCloseClicked(goalUid: String?, goalName: String) {
        analyticsManager.send(
            "Continue Watching - Dismiss",
            hashMapOf(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName)
            )
        )
    }

    fun onPlannerMoreClicked(goalUid: String?, goalName: String) {
        analyticsManager.send(
            "Planner - Menu Overflow",
            hashMapOf(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName)
            )
        )
    }

    fun onBrowseEducatorsToFollowClicked() {
        // The event carries no properties, only its name.
        analyticsManager.send(
            "Planner - Educator Browse",
            hashMapOf()
        )
    }

    /**
     * Labels for event properties. OPEN_HOUSE and PLUS_FEEDBACK equal the strings that
     * mapToEventCardType returns for OPEN_HOUSE and FEEDBACK_CARD_V2.
     */
    companion object {
        const val OPEN_HOUSE = "Openhouse Session"
        const val LESSON = "Lesson"
        const val QUIZ = "Quiz"
        const val COMBAT = "Combat"
        const val TEST = "Test"
        const val RENEW = "Renew"
        const val PLUS_FEEDBACK = "Subscription Feedback"
        const val PLAYSTORE_FEEDBACK = "Playstore Feedback"
    }
}
