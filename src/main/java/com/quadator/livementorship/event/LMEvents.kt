/*
 * Builds live-mentoring and checkout analytics events and sends them through the injected
 * IAnalyticsManager. Each event method packs its arguments into a String-to-value HashMap, wraps
 * it in an AnalyticsData and sends it under a fixed event name. Nullable model objects are reduced
 * with safe calls, usually through toString, and then passed through sanitized. getCommonProps
 * supplies the shared goal_uid and goal_name pair, and the methods that use it merge it first so
 * that later puts add to it. The class holds no mutable state, only constant labels, so its
 * methods can be called in any order and from any number of screens.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.livementorship.api.data.enum_.LMPSessionType
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Gender
import com.quadator.livementorship.api.data.remote.response.Language
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.api.data.remote.response.getFullName
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.UPLOAD_TYPE
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Created through javax.inject with the analytics manager it forwards to. Every event method has a
 * block body and returns Unit; the only methods that return values are the helpers getTimeToSlot,
 * getLmpFeedbackType, getCommonProps and getPauseMentorshipValue.
 */
class LMEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Label written to last_primary_source_section by freeTrialStarted. It is an instance
     * property, not a companion constant, so reading it needs an LMEvents instance.
     */
    private val WITH_LMP = "With LMP"

    /**
     * Records the choices from the details step. Language and gender are turned into text with
     * toString before sanitizing, so the stored value is whatever those types print. A null
     * argument short-circuits to null before sanitized sees it.
     */
    fun liveMentoringDetailEntered(goal: CurrentGoal?, language: Language?, gender: Gender?) {
        analyticsManager.send("Live Mentoring - Details Entered",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("language", language?.toString().sanitized())
                        put("gender", gender?.toString().sanitized())
                    }
                })
    }

    /**
     * lmp_session_balance takes meta.sessionsLeft without a toString step, unlike the vertical. It
     * reaches sanitized in its own type, and a null meta short-circuits it to null first.
     */
    fun liveMentoringSessionTypeSelected(goal: CurrentGoal?, vertical: Vertical?, meta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring - Session Type Selected",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * The caller supplies the vertical, its parent and its root separately. Nothing here checks
     * that they belong to the same hierarchy. joinSessionClicked instead derives all three from
     * one session.
     */
    fun liveMentoringSubjectDetailsSelected(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, meta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring - Subject Details Selected",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * The goal keys come from getCommonProps rather than inline puts, so goal_uid and goal_name
     * match the other helper-based events exactly. The two trailing parameters default to null, so
     * callers that omit them still send both keys with whatever sanitized returns for null.
     */
    fun liveMentoringTimeSlotSelected(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, meta: SessionsMeta?, sessionVerificationScenario: String? = null, eligibility: String? = null) {
        analyticsManager.send("Live Mentoring - Time Slot Selected",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                        put("session_verification_scenario", sessionVerificationScenario.sanitized())
                        put("eligibility", eligibility.sanitized())
                    }
                })
    }

    /**
     * Returns the whole minutes from now until seatStartTime as a decimal string, or "" for null
     * or empty input. The timestamp from DateHelper is treated as epoch milliseconds because
     * System.currentTimeMillis is subtracted from it. toMinutes truncates toward zero, so a slot
     * 150,000 ms ahead gives "2", one 59,000 ms ahead gives "0", and one that began 150,000 ms ago
     * gives "-2".
     */
    fun getTimeToSlot(seatStartTime: String?) =
            if (seatStartTime.isNullOrEmpty())
                ""
            else
                TimeUnit.MILLISECONDS.toMinutes(DateHelper.getTimeStamp(seatStartTime).minus(System.currentTimeMillis())).toString()

    /**
     * Fired when the slot search comes back empty. sessionType defaults to the LMP value of
     * LMPSessionType, but an explicit null replaces that default and is what reaches sanitized.
     * The date is stored through Date.toString, which prints in the JVM default time zone.
     */
    fun liveMentoringNoSlotAvailable(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, meta: SessionsMeta?, duration: Duration?, date: Date?, subjectSlug: String?, sessionType: String? = LMPSessionType.LMP.value) {
        analyticsManager.send("Live Mentoring - No Slots Found",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                        put("duration", duration?.toString().sanitized())
                        // Date.toString yields a day-name and month-name form rather than ISO
                        // text, so a change of formatter would change the values already being
                        // collected.
                        put("date", date?.toString().sanitized())
                        put("subject_slug", subjectSlug.sanitized())
                        put("session_type", sessionType.sanitized())
                    }
                })
    }

    /**
     * Sends the same vertical, slot and balance keys as the later confirmation events, plus the
     * chosen duration as text. This lets the steps of one booking be lined up by key.
     */
    fun liveMentoringDurationSelected(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, duration: Duration?, meta: SessionsMeta?, slot: Slot?) {
        analyticsManager.send("Live Mentoring - Duration Selected",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("duration", duration?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                        put("slot", slot?.toString().sanitized())
                    }
                })
    }

    /**
     * rawLanguage is a caller-supplied string stored as-is apart from sanitizing. The language key
     * here may therefore differ in form from the toString of Language used by
     * liveMentoringDetailEntered.
     */
    fun liveMentoringViewStudyPlanClicked(goal: CurrentGoal?, slot: Slot?, rawLanguage: String?) {
        analyticsManager.send("Live Mentoring - View Study Plan Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("language", rawLanguage.sanitized())
                    }
                })
    }

    /**
     * isFree is a nullable Boolean handed straight to sanitized, so it relies on a Boolean
     * overload of that extension rather than on a string conversion.
     */
    fun liveMentoringBookSessionClicked(goal: CurrentGoal?, eligibility: String?, isFree: Boolean?) {
        analyticsManager.send("Live Mentoring - Book session clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("eligibility", eligibility.sanitized())
                        put("is_free", isFree.sanitized())
                    }
                })
    }

    /**
     * Only the goal pair and the eligibility label are recorded for the bottom sheet; the
     * eligibility text is passed through unchanged apart from sanitizing.
     */
    fun liveMentoringBottomSheetViewed(goal: CurrentGoal?, eligibility: String?) {
        analyticsManager.send("Live Mentoring - Bottom sheet viewed",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("eligibility", eligibility.sanitized())
                    }
                })
    }

    /**
     * Carries the vertical hierarchy, slot and remaining balance at the moment credits are found
     * lacking. Callers pass the same argument list as liveMentoringDurationSelected.
     */
    fun liveMentoringInsufficientSessionCredits(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, duration: Duration?, meta: SessionsMeta?, slot: Slot?) {
        analyticsManager.send("Live Mentoring - Insufficient Session Credits",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * sessionUid is the only non-nullable identifier here and becomes lmp_session_id. uploadType
     * goes through toString, so the stored label is that type's printed form. totalImagesAttached
     * stays an Int and goes to sanitized directly.
     */
    fun liveMentoringSessionConfirmed(goal: CurrentGoal?, sessionUid: String, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, uploadType: UPLOAD_TYPE?, meta: SessionsMeta?, sessionVerificationScenario: String?, totalImagesAttached: Int?, sessionType: String? = LMPSessionType.LMP.value) {
        analyticsManager.send("Live Mentoring - Session Confirmed", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("upload_type", uploadType?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                        put("session_verification_scenario", sessionVerificationScenario.sanitized())
                        // The session id key name matches the POC events further down, so
                        // confirmed sessions and later reschedules or cancellations can be joined
                        // on it.
                        put("lmp_session_id", sessionUid.sanitized())
                        put("total_images_attached", totalImagesAttached.sanitized())
                        put("session_type", sessionType.sanitized())
                    }
                })
    }

    /**
     * The educator is recorded by uid and by the name that getFullName assembles. When educator is
     * null, both calls short-circuit and both keys are still put.
     */
    fun liveMentoringSessionRescheduleClicked(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, educator: Educator?, sessionType: String? = LMPSessionType.LMP.value) {
        analyticsManager.send("Live Mentoring - Reschedule Clicked", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("session_type", sessionType.sanitized())
                    }
                })
    }

    /**
     * Builds the same property set as the reschedule event, except that it has no session_type key
     * and no sessionType parameter.
     */
    fun liveMentoringSessionCancelRequestClicked(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, educator: Educator?) {
        analyticsManager.send("Live Mentoring - Session Cancellation Requested", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                    }
                })

    }

    /**
     * Repeat booking carries the educator of the earlier session and the remaining balance, but no
     * slot, since none has been chosen yet at this step.
     */
    fun liveMentoringBookAgainClicked(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, educator: Educator?, meta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring - Repeat Booking Clicked", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                    }
                })

    }

    /**
     * Sent from the past-sessions list with the hierarchy and balance of the current context; no
     * educator or slot is included.
     */
    fun liveMentoringSeeAllClicked(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, meta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring - See All Past Sessions", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                    }
                })

    }

    /**
     * The whole Session is recorded through its toString. The session value is therefore only as
     * detailed as that type's string form, and a null session short-circuits to null.
     */
    fun liveMentoringBookingClicked(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, session: Session?, meta: SessionsMeta?, sessionType: String? = LMPSessionType.LMP.value) {
        analyticsManager.send("Live Mentoring - Booking Clicked", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("session", session?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                        put("session_type", sessionType.sanitized())
                    }
                })

    }

    /**
     * Unlike the other session events, this takes a non-null Session and works out the vertical,
     * parent, root and slot from it instead of trusting caller-supplied copies. If
     * session.vertical is null, all three vertical values are null.
     */
    fun joinSessionClicked(goal: CurrentGoal?, session: Session, currentTime: Long, sessionType: String? = LMPSessionType.LMP.value) {
        // The parent is read directly from the vertical, while the root walks the chain through
        // getRoot. For a vertical with no parent, the parent is null while the root can still be
        // set.
        val parentVertical = session.vertical?.parent
        val vertical = session.vertical
        val rootVertical = session.vertical?.let { it.getRoot() }
        val slot = session.slot
        analyticsManager.send("Live Mentoring - Join Session Clicked", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        // currentTime is stored as the raw Long without sanitized, so the caller
                        // decides the clock and unit. Every other value in this map goes through
                        // sanitized.
                        put("current_time", currentTime)
                        // session is non-null here, so toString is called directly rather than
                        // through a safe call.
                        put("session", session.toString().sanitized())
                        put("session_type", sessionType.sanitized())
                    }
                })
    }

    /**
     * Uses the same key set as liveMentoringBookingClicked, minus session_type. This lets
     * recorded-session views be compared with bookings.
     */
    fun liveMentoringRecordedSessionViewed(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, session: Session?, meta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring - Recorded Session View", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("session", session?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * The two goal keys are built inline rather than through getCommonProps, but the keys and
     * their sanitizing are the same, so the payloads match.
     */
    fun liveMentoringOnboardingStarted(goal: CurrentGoal?) {
        analyticsManager.send("Live Mentoring - Onboarding Started", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                    }
                })
    }

    /**
     * subject and error are free text chosen by the caller; both may be null and are still put.
     */
    fun liveMentoringFreeSlotBookingError(goal: CurrentGoal?, subject: String?, error: String?) {
        analyticsManager.send("Live Mentoring - Unable to book a session", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("subject", subject.sanitized())
                        put("error", error.sanitized())
                    }
                })
    }

    /**
     * The exit event carries only the goal pair, so nothing here tells at which onboarding step
     * the user left.
     */
    fun liveMentoringOnboardingExited(goal: CurrentGoal?) {
        analyticsManager.send("Live Mentoring - Onboarding Exited", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                    }
                })
    }

    /**
     * Completion mirrors the started and exited events key for key, so the three can be counted
     * against each other.
     */
    fun liveMentoringOnboardingCompleted(goal: CurrentGoal?) {
        analyticsManager.send("Live Mentoring - Onboarding Completed", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                    }
                })
    }

    /**
     * Only the presence of a user is sent, as a Boolean computed from the null check; none of the
     * user's own fields go into the event.
     */
    fun checkoutStarted(goal: CurrentGoal?, user: PrivateUser?, plusPlanName: String?) {
        analyticsManager.send("Checkout - Started", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("is_user_available", user != null)
                        put("plus_plan_name", plusPlanName.sanitized())
                    }
                })
    }

    /**
     * Has the same parameters as the confirmation event, minus the session id, upload type and
     * session type. It can fire before a session exists.
     */
    fun liveMentoringImagesAttached(goal: CurrentGoal?, vertical: Vertical?, parentVertical: Vertical?, rootVertical: Vertical?, slot: Slot?, meta: SessionsMeta?, sessionVerificationScenario: String?, totalImagesAttached: Int?) {
        analyticsManager.send("Live Mentoring - Images Attached", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("parent_vertical", parentVertical?.toString().sanitized())
                        put("root_vertical", rootVertical?.toString().sanitized())
                        put("slot", slot?.toString().sanitized())
                        put("vertical", vertical?.toString().sanitized())
                        put("lmp_session_balance", meta?.sessionsLeft.sanitized())
                        put("session_verification_scenario", sessionVerificationScenario.sanitized())
                        put("total_images_attached", totalImagesAttached.sanitized())
                    }
                })
    }

    /**
     * Start of the free-trial booking path, with only the goal pair.
     */
    fun eventLMPFreeTrialStarted(goal: CurrentGoal?) {
        analyticsManager.send("LMP Free Trial - Started", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                    }
                })
    }

    /**
     * The slot is stored through its toString after a safe call, so a null slot still writes the
     * key.
     */
    fun eventLMPFreeTrialTimeSlotSelected(goal: CurrentGoal?, slot: Slot?) {
        analyticsManager.send("LMP Free Trial - Time Slot Selected", AnalyticsData()
                .with {
                    HashMap<String, Any?>().apply {
                        put("goal_uid", goal?.uid.sanitized())
                        put("goal_name", goal?.name.sanitized())
                        put("slot", slot?.toString().sanitized())
                    }
                })
    }

    /**
     * Passes a finished map to the map overload of with. getCommonProps goes in first and the
     * fixed WITH_LMP label is added after it.
     */
    fun freeTrialStarted(goal: CurrentGoal?) {
        analyticsManager.send("Free Trial Started", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("last_primary_source_section", WITH_LMP)
        }))
    }

    /**
     * lpss is a non-null String stored without sanitized, unlike the lpss argument of the POC
     * cancel events.
     */
    fun liveMentoringBookLaterClicked(goal: CurrentGoal?, lpss: String) {
        analyticsManager.send("LMP Free Trial - Book Later Clicked", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("last_primary_source_section", lpss)
        }))
    }

    /**
     * Forwards a caller-built property map, dropping entries whose value is null. lmp_feedback is
     * put after the merge, so it replaces any lmp_feedback already in eventData. For example,
     * {a=1, b=null} with a positive state sends {a=1, lmp_feedback=Liked}.
     */
    fun sendFeedbackClickedEvent(eventData: Map<String, Any?>, feedbackState: FeedbackState) {
        // The LinkedHashMap keeps the caller's order during filtering, but the entries are then
        // copied into a HashMap, so that order does not reach the sent data.
        val data = LinkedHashMap<String, Any?>()
        for ((key, value) in eventData) {
            if (value != null)
                data[key] = value
        }
        analyticsManager.send("Live Mentoring - Session Feedback Clicked", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(data)
            put("lmp_feedback", getLmpFeedbackType(feedbackState).sanitized())
        }))
    }

    /**
     * Only the type field is compared with that of FeedbackState.POSITIVE. Any other state,
     * whatever it is, maps to "Disliked".
     */
    fun getLmpFeedbackType(feedbackState: FeedbackState): String {
        return if (feedbackState.type == FeedbackState.POSITIVE.type) "Liked" else "Disliked"
    }

    /**
     * Filters eventData the same way as sendFeedbackClickedEvent. The three feedback keys are put
     * after the merge and override same-named caller entries, even when feedback or reason is
     * null.
     */
    fun sendFeedbackSubmittedEvent(eventData: Map<String, Any?>, feedbackState: FeedbackState, feedback: String?, reason: String?) {
        val data = LinkedHashMap<String, Any?>()
        for ((key, value) in eventData) {
            if (value != null) {
                data[key] = value
            }
        }
        analyticsManager.send("Live Mentoring - Session Feedback Submitted", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(data)
            put("lmp_feedback", getLmpFeedbackType(feedbackState).sanitized())
            put("lmp_feedback_comments", feedback.sanitized())
            put("lmp_feedback_reason", reason.sanitized())
        }))
    }

    /**
     * These POC events hard-code session_type to the literal "Recurring Connect" without
     * sanitized, instead of taking a sessionType parameter. The uid argument is stored as
     * mentor_uid, and the can't-attend reason is stored under lmp_reschedule_reason.
     */
    fun lmpPocRescheduleClicked(goal: CurrentGoal?, lmpSessionId: String?, uid: String?, cantAttendReason: String?) {
        analyticsManager.send("Live Mentoring - POC Reschedule Clicked", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("lmp_session_id", lmpSessionId.sanitized())
            put("mentor_uid", uid.sanitized())
            put("lmp_reschedule_reason", cantAttendReason.sanitized())
            put("session_type", "Recurring Connect")
        }))
    }

    /**
     * The cancel path stores the can't-attend reason under the same lmp_reschedule_reason key as
     * the reschedule path. It adds last_primary_source_section, passed through sanitized.
     */
    fun lmpPocCancelClicked(goal: CurrentGoal?, lmpSessionId: String?, uid: String?, cantAttendReason: String?, lpss: String) {
        analyticsManager.send("Live Mentoring - POC Cancel Clicked", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("lmp_session_id", lmpSessionId.sanitized())
            put("mentor_uid", uid.sanitized())
            put("lmp_reschedule_reason", cantAttendReason.sanitized())
            put("last_primary_source_section", lpss.sanitized())
            put("session_type", "Recurring Connect")
        }))
    }


    /**
     * Has the same payload as lmpPocRescheduleClicked and differs only in event name. Changing one
     * key means changing both, and lmpPocRescheduleConfirmed as well.
     */
    fun lmpPocRescheduleConfirmClicked(goal: CurrentGoal?, lmpSessionId: String?, uid: String?, cantAttendReason: String?) {
        analyticsManager.send("Live Mentoring - POC Reschedule Confirm Clicked", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("lmp_session_id", lmpSessionId.sanitized())
            put("mentor_uid", uid.sanitized())
            put("lmp_reschedule_reason", cantAttendReason.sanitized())
            put("session_type", "Recurring Connect")
        }))
    }

    /**
     * Has the same properties as the two reschedule events above. Only the event name marks that
     * the reschedule went through.
     */
    fun lmpPocRescheduleConfirmed(goal: CurrentGoal?, lmpSessionId: String?, uid: String?, cantAttendReason: String?) {
        analyticsManager.send("Live Mentoring - POC Reschedule Confirmed", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("lmp_session_id", lmpSessionId.sanitized())
            put("mentor_uid", uid.sanitized())
            put("lmp_reschedule_reason", cantAttendReason.sanitized())
            put("session_type", "Recurring Connect")
        }))
    }

    /**
     * Pairs with lmpPocCancelClicked and carries an identical property set, including lpss.
     */
    fun lmpPocSessionCancelled(goal: CurrentGoal?, lmpSessionId: String?, uid: String?, cantAttendReason: String?, lpss: String) {
        analyticsManager.send("Live Mentoring - POC Cancelled", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(goal))
            put("lmp_session_id", lmpSessionId.sanitized())
            put("mentor_uid", uid.sanitized())
            put("lmp_reschedule_reason", cantAttendReason.sanitized())
            put("last_primary_source_section", lpss.sanitized())
            put("session_type", "Recurring Connect")
        }))
    }

    /**
     * pause is nullable, but getPauseMentorshipValue needs a Boolean. The sanitized call on a
     * Boolean? therefore has to return a non-null Boolean here, and true becomes "Paused" and
     * false "Unpaused". is_educator_assigned is simply whether educator is non-null.
     */
    fun sendPauseMentorMenuEvent(goal: CurrentGoal?, pause: Boolean?, educator: Educator?, sessionMeta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring Program - Pause Mentorship Section Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("lmp_mentorship_status", getPauseMentorshipValue(pause.sanitized()))
                        put("is_educator_assigned", educator != null)
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        // The language comes from the goal rather than from a separate argument,
                        // so it reflects whatever CurrentGoal.language holds when the event fires.
                        put("language", goal?.language.sanitized())
                        put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * Builds the same property set as the pause menu event. The status is taken from the pause
     * argument, not inferred from the event, so a caller must pass the state it wants recorded.
     */
    fun sendResumeMentorshipEvent(goal: CurrentGoal?, pause: Boolean?, educator: Educator?, sessionMeta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring Program - Resume Mentorship Button Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("lmp_mentorship_status", getPauseMentorshipValue(pause.sanitized()))
                        put("is_educator_assigned", educator != null)
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("language", goal?.language.sanitized())
                        put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * Has the same payload as the pause menu event under a confirmation name. These three
     * pause-related methods must stay in step if a key changes.
     */
    fun sendPauseMentorshipConfirmEvent(goal: CurrentGoal?, pause: Boolean?, educator: Educator?, sessionMeta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring Program - Pause Mentorship Confirm Button Clicked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    putAll(getCommonProps(goal))
                    put("lmp_mentorship_status", getPauseMentorshipValue(pause.sanitized()))
                    put("is_educator_assigned", educator != null)
                    put("educator_uid", educator?.uid.sanitized())
                    put("educator_username", educator?.getFullName().sanitized())
                    put("language", goal?.language.sanitized())
                    put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                }
            })
    }

    /**
     * The slot-preference events share the educator, language and balance keys but have no
     * mentorship status.
     */
    fun sendSessionTimeButtonEvent(goal: CurrentGoal?, educator: Educator?, sessionMeta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring Program - Slot Preference Select Time Preference Button Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("is_educator_assigned", educator != null)
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("language", goal?.language.sanitized())
                        put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * The weekday and weekend lists are stored as the List objects themselves, without sanitized.
     * An empty list is sent as an empty list, not dropped.
     */
    fun sendPauseSlotConfirmButtonEvent(goal: CurrentGoal?, educator: Educator?, sessionMeta: SessionsMeta?, weekdayList: List<String>, weekendList: List<String>) {
        analyticsManager.send("Live Mentoring Program - Slot Preference Confirm Button Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("is_educator_assigned", educator != null)
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("language", goal?.language.sanitized())
                        put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                        put("learner_time_preference_weekdays", weekdayList)
                        put("learner_time_preference_weekends", weekendList)
                    }
                })
    }

    /**
     * Has the same payload as the confirm event, so confirm and update can only be told apart by
     * event name.
     */
    fun sendPauseSlotUpdateButtonEvent(goal: CurrentGoal?, educator: Educator?, sessionMeta: SessionsMeta?, weekdayList: List<String>, weekendList: List<String>) {
        analyticsManager.send("Live Mentoring Program - Slot Preference Update Button Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("is_educator_assigned", educator != null)
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("language", goal?.language.sanitized())
                        put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                        put("learner_time_preference_weekdays", weekdayList)
                        put("learner_time_preference_weekends", weekendList)
                    }
                })
    }

    /**
     * Opening the preferences section carries no time lists, only the educator, language and
     * balance context.
     */
    fun sendPauseSlotMenuSettingsButtonEvent(goal: CurrentGoal?, educator: Educator?, sessionMeta: SessionsMeta?) {
        analyticsManager.send("Live Mentoring Program - Mentor Call Preferences Section Clicked",
                AnalyticsData().with {
                    HashMap<String, Any?>().apply {
                        putAll(getCommonProps(goal))
                        put("is_educator_assigned", educator != null)
                        put("educator_uid", educator?.uid.sanitized())
                        put("educator_username", educator?.getFullName().sanitized())
                        put("language", goal?.language.sanitized())
                        put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                    }
                })
    }

    /**
     * The back button sends the lists as they stand at that moment, so lists edited and then
     * abandoned are still recorded.
     */
    fun sendPauseSlotBackButtonEvent(goal: CurrentGoal?, educator: Educator?, sessionMeta: SessionsMeta?, weekdayList: List<String>, weekendList: List<String>) {
        analyticsManager.send("Live Mentoring Program - Slot Preference Back Button Clicked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    putAll(getCommonProps(goal))
                    put("is_educator_assigned", educator != null)
                    put("educator_uid", educator?.uid.sanitized())
                    put("educator_username", educator?.getFullName().sanitized())
                    put("language", goal?.language.sanitized())
                    put("lmp_session_balance", sessionMeta?.sessionsLeft.sanitized())
                    put("learner_time_preference_weekdays", weekdayList)
                    put("learner_time_preference_weekends", weekendList)
                }
            })
    }

    /**
     * The educator appears here as separate uid and name strings rather than an Educator. is_modal
     * is always false from this method.
     */
    fun sendMentorNotesViewedEvent(goal: CurrentGoal?, educatorUid: String?, educatorUserName: String?, noteUid: String?) {
        analyticsManager.send("LMP - Mentor Note Viewed", AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonProps(goal))
                put("educator_uid", educatorUid.sanitized())
                put("educator_username", educatorUserName.sanitized())
                put("note_uid", noteUid.sanitized())
                put("is_modal", false)
            }
        })
    }

    /**
     * noteUid is non-nullable here, unlike in sendMentorNotesViewedEvent. isNoteAvailable is
     * nullable and is passed through sanitized.
     */
    fun sendMentorNotesRecordingClickedEvent(goal: CurrentGoal?, educatorUid: String?, educatorUserName: String?, noteUid: String, isNoteAvailable: Boolean?) {
        analyticsManager.send("LMP - Recording Clicked", AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonProps(goal))
                put("educator_uid", educatorUid.sanitized())
                put("educator_username", educatorUserName.sanitized())
                put("note_uid", noteUid.sanitized())
                put("is_note_available", isNoteAvailable.sanitized())
            }
        })
    }

    /**
     * Returns a new HashMap on each call, so the callers that putAll it into their own maps never
     * share state with one another. Keys put afterwards by those callers take precedence over
     * these two.
     */
    fun getCommonProps(goal: CurrentGoal?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("goal_uid", goal?.uid.sanitized())
            put("goal_name", goal?.name.sanitized())
        }
    }

    /**
     * Maps a pause flag to the label stored in lmp_mentorship_status: true becomes "Paused" and
     * false becomes "Unpaused".
     */
    fun getPauseMentorshipValue(pause: Boolean): String {
        return if (pause) "Paused" else "Unpaused"
    }

    /**
     * Screen labels exposed on the companion so callers can pass them as lpss without an LMEvents
     * instance; nothing in this class reads them.
     */
    companion object {
        val LPSS_INTRO_SCREEN = "Intro Screen"
        val LPSS_SLOTS_SCREEN = "Slots Screen"
        val LPSS_CANT_ATTEND_REASONS_SCREEN = "Can't Attend Reasons Screen"
    }
}
