/*
 * Builds analytics events for the batch screens and sends each one through the injected
 * IAnalyticsManager under a fixed event name. Most senders start from getCommonEventProps, which
 * derives goal, batch, educator and subscription properties from the batch data and the user. They
 * copy that map into a fresh HashMap and then add event-specific keys such as enrollment, purchase
 * and trial flags. The finished map is the result of the lambda passed to AnalyticsData().with,
 * and the resulting AnalyticsData goes to send. sendTabEvent maps a selected batch tab onto one of
 * six tab-viewed senders. The class keeps no state besides the analytics manager, so its calls
 * need no particular order.
 */
package com.quadator.unacademyhome.batch.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.batch.adapters.BatchDetailsAdapter

/**
 * Holds only the manager it forwards to, and every method builds a new map on each call, so one
 * instance can serve repeated calls for different batches.
 */
class BatchEvents(
    private val analyticsManager: IAnalyticsManager
) {

    /**
     * Sends the main batch-viewed event. Unlike the other senders, it adds the two source fields
     * only when they are non-empty. With lpss = null and lps = "x", the map gets
     * last_primary_source but no last_primary_source_section key at all. hasTrialClasses is a
     * non-null Boolean here, while most other senders take Boolean?.
     */
    fun batchViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        hasTrialClasses: Boolean,
        lpss: String?,
        lps: String?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?
    ) {
        analyticsManager.send(
            "Batch - Batch Viewed",
            AnalyticsData().with {
                // apply returns the map itself, so the filled HashMap becomes the lambda's result
                // that with receives.
                HashMap<String, Any?>().apply {
                    // The common properties go in first. A later put with the same key replaces
                    // the earlier entry, so an event-specific key that matched a common one would
                    // overwrite the common value. None of the keys added here match.
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("has_trial_classes", hasTrialClasses.sanitized())
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    // isNullOrEmpty treats null and "" alike, so either one leaves the key out
                    // instead of sending a sanitized empty value.
                    if (!lpss.isNullOrEmpty()) {
                        put("last_primary_source_section", lpss.sanitized())
                    }
                    if (!lps.isNullOrEmpty()) {
                        put("last_primary_source", lps.sanitized())
                    }
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                }
            })
    }

    /**
     * Variant sent from the video-preview flow under the name "Batch Viewed". batchViewed uses
     * "Batch - Batch Viewed", so the two are recorded as distinct events. This variant carries no
     * purchase, sellable or subscription-plan fields.
     */
    fun batchViewedFromVideoPreviewFlow(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        hasTrialClasses: Boolean,
        lpss: String?,
    ) {
        analyticsManager.send(
            "Batch Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("has_trial_classes", hasTrialClasses.sanitized())
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    // This put has no null or empty check, so a null or empty lpss still produces
                    // the key, holding whatever sanitized() returns for it. batchViewed guards the
                    // same key instead.
                    put("last_primary_source_section", lpss.sanitized())
                }
            })
    }

    /**
     * Share event. It adds the same five extra fields as the tab-viewed senders: is_enrolled and
     * is_sellable are read from the batch data, and the rest come from the caller.
     */
    fun batchShared(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch Shared",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }

    /**
     * Enrollment event with only the common properties. batchUnenrolled, batchEnrollAttempted,
     * batchUnenrollAttempted, batchEnrollPopupClicked and batchManageBatch follow the same shape
     * and differ only in event name.
     */
    fun batchEnrolled(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?
    ) {
        analyticsManager.send(
            "Batch - Batch Enrolled",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                }
            }
        )
    }

    /**
     * Unenrollment counterpart of batchEnrolled, carrying just the common properties.
     */
    fun batchUnenrolled(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?
    ) {
        analyticsManager.send(
            "Batch - Batch Unenrolled",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                }
            }
        )
    }

    /**
     * Reached from sendTabEvent for ABOUT_TAB and also callable directly. It adds the enrollment,
     * sellable, purchase, plan and trial fields to the common properties.
     */
    fun batchAbout(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch About",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }

    /**
     * Updates event that adds only is_enrolled. A null batch passes a null into sanitized() for
     * that key.
     */
    fun batchUpdates(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?
    ) {
        analyticsManager.send(
            "Batch - Batch Updates",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                }
            }
        )
    }

    /**
     * Video preview event. lpss is put without a null or empty check, so the key is always
     * present.
     */
    fun batchVideoPreview(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        lpss: String?
    ) {
        analyticsManager.send(
            "Batch - Batch Video Preview",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("last_primary_source_section", lpss.sanitized())
                }
            }
        )
    }

    /**
     * Sent for SYLLABUS_TAB by sendTabEvent, with the same extra fields as batchAbout.
     */
    fun batchSyllabusViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch Syllabus Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }

    /**
     * Sent for SCHEDULE_TAB. sendTabEvent passes no lpss, so the default null is used and
     * last_primary_source_section is still put, holding sanitized null. Callers that know the
     * source section can pass it as the last argument.
     */
    fun batchScheduleViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?,
        lpss: String? = null
    ) {
        analyticsManager.send(
            "Batch - Batch Schedule Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                    put("last_primary_source_section", lpss.sanitized())
                }
            }
        )
    }

    /**
     * Sent for EDUCATORS_TAB, with the same extra fields as batchAbout. The educator in the common
     * properties is only the batch's first author, even on this event.
     */
    fun batchEducatorsViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch Educators Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }

    /**
     * Syllabus detail event. The three topology values come from the caller and are sent alongside
     * is_enrolled. topologyLevel is a Long and goes through the same sanitized() call as the
     * strings.
     */
    fun batchSyllabusDetailsViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        topologyId: String?,
        topologyLevel: Long?,
        topologyName: String?
    ) {
        analyticsManager.send(
            "Batch - Batch Syllabus Details Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("topology_id", topologyId.sanitized())
                    put("topology_level", topologyLevel.sanitized())
                    put("topology_name", topologyName.sanitized())
                }
            }
        )
    }

    /**
     * Derives the properties shared by nearly every batch event. Goal uid and name come from the
     * batch's own goal, while language comes from currentGoal, so the two goals may differ. Every
     * value passes through sanitized(). A null batch or user reaches sanitized() as null for each
     * dependent field, via the ?. chains, instead of being skipped.
     */
    fun getCommonEventProps(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
    ): HashMap<String, Any?> {

        // Only the first author is reported as the educator. firstOrNull gives null for an empty
        // author list, and a null list also gives null through ?., so both educator fields then
        // carry null.
        val player = batchDetailsData?.authors?.firstOrNull()
        val playerUserName = player?.username
        val playerUserUid = player?.uid
        val goal = batchDetailsData?.goal
        val goalUid = goal?.uid
        // This has three outcomes. No goal uid gives null. A goal uid with a null user, or a null
        // answer from isSubscriptionActive, gives false. Otherwise it is the user's answer. For
        // example, a batch with a goal and a null privateUser sends false, while a batch without a
        // goal sends null.
        val isSubscriptionActive = goalUid?.let { privateUser?.isSubscriptionActive(it) ?: false }

        return HashMap<String, Any?>().apply {
            // goal?.uid is the same value as goalUid above, so goal_uid and the subscription
            // lookups always refer to the same goal.
            put("goal_uid", goal?.uid.sanitized())
            put("goal_name", goal?.name.sanitized())
            put("batch_uid", batchDetailsData?.uid.sanitized())
            put("batch_title", batchDetailsData?.name.sanitized())
            put("end_date", batchDetailsData?.completedAt.sanitized())
            put("educator_username", playerUserName.sanitized())
            put("educator_uid", playerUserUid.sanitized())
            // language is the only common field read from currentGoal; everything else depends on
            // the batch or the user.
            put("language", currentGoal?.language.sanitized())
            put("start_date", batchDetailsData?.startsAt.sanitized())
            // goalUid may be null here and is passed to the user's lookups as is. With a null
            // privateUser, both subscription fields are null before sanitizing.
            put("subscription_duration", privateUser?.getSubscriptionDuration(goalUid).sanitized())
            put("subscription_end_date", privateUser?.getSubscriptionEndDate(goalUid).sanitized())
            put("is_subscription_active", isSubscriptionActive.sanitized())
            put("batch_state", batchDetailsData?.state.sanitized())
        }
    }

    /**
     * The caller supplies the already-selected tab plus the flags the tab senders need. This
     * method only dispatches and builds no map itself.
     */
    fun sendTabEvent(
        tabs: BatchDetailsAdapter.BatchTabs,
        currentGoal: CurrentGoal?,
        batchDetailData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        // Only six tabs send an event. Any other BatchTabs value falls to the else branch and
        // sends nothing, so a new tab needs its own branch to be tracked. All six branches forward
        // the same six arguments in the same order.
        when (tabs) {
            BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB -> {
                batchScheduleViewed(
                    currentGoal,
                    batchDetailData,
                    privateUser,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB -> {
                batchEducatorsViewed(
                    currentGoal,
                    batchDetailData,
                    privateUser,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB -> {
                batchSyllabusViewed(
                    currentGoal,
                    batchDetailData,
                    privateUser,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.ABOUT_TAB -> {
                batchAbout(
                    currentGoal,
                    batchDetailData,
                    privateUser,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB -> {
                batchTestimonialsViewed(
                    currentGoal,
                    batchDetailData,
                    privateUser,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.FAQ_TAB -> {
                batchFaqViewed(
                    currentGoal,
                    batchDetailData,
                    privateUser,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Setup event fired after batches are added. It uses currentGoal's uid and name rather than a
     * batch goal and includes none of the common properties.
     */
    fun batchAdditionCompleted(
        currentGoal: CurrentGoal?,
        count: Int,
    ) {
        analyticsManager.send(
            "Setup - Batch Addition Completed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    // count is stored as the raw Int, the only value in this class that does not
                    // go through sanitized().
                    put("batch_count", count)
                }
            }
        )
    }

    /**
     * Enroll attempt event with only the common properties, the same shape as batchEnrolled.
     */
    fun batchEnrollAttempted(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
    ) {
        analyticsManager.send(
            "Batch - Enroll Attempted",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                }
            }
        )
    }

    /**
     * Unenroll attempt event with the same common-properties-only shape.
     */
    fun batchUnenrollAttempted(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
    ) {
        analyticsManager.send(
            "Batch - Unenroll Attempted",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                }
            }
        )
    }

    /**
     * Common properties only, under the enroll popup event name.
     */
    fun batchEnrollPopupClicked(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
    ) {
        analyticsManager.send(
            "Batch - Enroll Popup Clicked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                }
            }
        )
    }

    /**
     * Common properties only, under the manage-batch event name.
     */
    fun batchManageBatch(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
    ) {
        analyticsManager.send(
            "Batch - Manage Batch",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                }
            }
        )
    }

    /**
     * Adds the caller's feedback type and comment to the common properties. The comment is stored
     * under the plural key feedback_comments, although the parameter is singular.
     */
    fun batchEnrollFeedbackClicked(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        feedbackType: String?,
        feedbackComment: String?
    ) {
        analyticsManager.send(
            "Batch - Enroll Feedback Clicked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("feedback_type", feedbackType.sanitized())
                    put("feedback_comments", feedbackComment.sanitized())
                }
            }
        )
    }

    /**
     * Unenroll counterpart of batchEnrollFeedbackClicked, with the same two feedback keys.
     */
    fun batchUnenrollFeedbackClicked(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        feedbackType: String?,
        feedbackComment: String?
    ) {
        analyticsManager.send(
            "Batch - Unenroll Feedback Clicked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("feedback_type", feedbackType.sanitized())
                    put("feedback_comments", feedbackComment.sanitized())
                }
            }
        )
    }

    /**
     * Brochure download event with the same five extra fields as the tab senders, put in a
     * different order. The order has no effect, since these keys never collide in the HashMap.
     */
    fun batchBrochureDownloaded(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch Brochure Downloaded",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }

    /**
     * Sent for FAQ_TAB by sendTabEvent, with the same fields as batchBrochureDownloaded.
     */
    fun batchFaqViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch FAQ Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }

    /**
     * Sent for TESTIMONIALS_TAB by sendTabEvent, with the same fields as batchFaqViewed.
     */
    fun batchTestimonialsViewed(
        currentGoal: CurrentGoal?,
        batchDetailsData: BatchDetailData?,
        privateUser: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        analyticsManager.send(
            "Batch - Batch Testimonials Viewed",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    getCommonEventProps(currentGoal, batchDetailsData, privateUser).also {
                        putAll(it)
                    }
                    put("is_sellable", batchDetailsData?.isSellable.sanitized())
                    put("is_purchased", isPurchased.sanitized())
                    put("user_subscription_plan", userSubscriptionPlan.sanitized())
                    put("is_enrolled", batchDetailsData?.isEnrolled.sanitized())
                    put("has_trial_classes", hasTrialClasses.sanitized())
                }
            }
        )
    }
}
