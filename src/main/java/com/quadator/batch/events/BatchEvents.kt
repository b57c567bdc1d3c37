/*
 * Turns user actions on a batch's detail screens into named analytics events and passes them to
 * the injected IAnalyticsManager. Every event method except batchAdditionCompleted works the same
 * way: it copies the shared batch, goal, educator and subscription properties from
 * getCommonEventProps into a fresh HashMap, adds its own keys, wraps the map in AnalyticsData
 * through with, and calls send with a fixed event name. sendTabEvent routes a selected detail tab
 * to the matching per-tab method, so callers that track tabs need only that one entry point. The
 * class keeps no state besides the manager, so its methods can be called in any order and no call
 * affects another's map.
 */
package com.quadator.batch.events

import com.quadator.batch.adapters.BatchDetailsAdapter
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * The only dependency is analyticsManager, which receives every event built here. Nothing is
 * cached between calls, so each event is assembled only from the arguments given to that call.
 */
class BatchEvents(private val analyticsManager: IAnalyticsManager) {
    /**
     * Sends the main batch view event with the largest key set in this class: eleven keys on top
     * of the common ones. The caller passes the purchase, plan and trial flags separately from
     * data, so those keys still carry the caller's values when data is null.
     */
    fun batchViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        hasTrialClasses: Boolean,
        lastPrimarySourceSection: String?,
        lastPrimarySource: String?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?
    ) {
        // A new HashMap is built inside the with block on each call, so no key from one event can
        // carry over into the next.
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                // The common properties go in first. None of the keys added after them share a
                // name with a common key, so nothing is replaced today; a later put using a common
                // key name would silently overwrite the shared value.
                putAll(getCommonEventProps(goal, data, user))
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                // Both source keys are added only when the string is non-null and non-empty, so a
                // missing source leaves the key absent instead of present with a sanitized value.
                // The other methods that take lastPrimarySourceSection always put it.
                if (lastPrimarySourceSection.isNullOrEmpty().not()) {
                    put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                }
                if (lastPrimarySource.isNullOrEmpty().not()) {
                    put("last_primary_source", lastPrimarySource.sanitized())
                }
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                // The raw educatorType is first mapped through BatchCommonUtils.getEducatorType,
                // and only the mapped result is sanitized. When data is null, null goes into that
                // mapper.
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                // The features list does not go through sanitized. Null entries are dropped, and a
                // null list or null data becomes an empty list. For example, features ["a", null,
                // "b"] are sent as ["a", "b"], and with data null the key is sent as [].
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Viewed", analyticsData)
    }

    /**
     * Sends a slimmer view event under the unprefixed name "Batch Viewed". It carries only the
     * common properties plus the trial, enrollment and source-section keys, and unlike batchViewed
     * it puts the source section even when it is null or empty.
     */
    fun batchViewedFromVideoPreviewFlow(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        hasTrialClasses: Boolean,
        lastPrimarySourceSection: String?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            }
        }
        analyticsManager.send("Batch Viewed", analyticsData)
    }

    /**
     * Adds the same nine keys as batchSyllabusViewed, batchEducatorsViewed,
     * batchBrochureDownloaded and the FAQ, testimonials, lessons and tests events. Only
     * getCommonEventProps is shared, so keeping these key sets in step takes an edit in each
     * method.
     */
    fun batchShared(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Shared", analyticsData)
    }


    /**
     * Carries only the sale, store and educator-type keys on top of the common ones, with no
     * enrollment, purchase, plan or trial keys. batchUnenrolled builds the identical map under a
     * different event name.
     */
    fun batchEnrolled(goal: CurrentGoal?, data: BatchDetailData?, user: PrivateUser?) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
            }
        }
        analyticsManager.send("Batch - Batch Enrolled", analyticsData)
    }


    /**
     * Builds the same map as batchEnrolled; only the event name differs, so a key change made to
     * one usually needs the same change here.
     */
    fun batchUnenrolled(goal: CurrentGoal?, data: BatchDetailData?, user: PrivateUser?) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
            }
        }
        analyticsManager.send("Batch - Batch Unenrolled", analyticsData)
    }


    /**
     * Sends only the common set plus is_enrolled, taken from data, so a null data still produces
     * the event with the enrollment value passed as null into sanitized.
     */
    fun batchUpdates(goal: CurrentGoal?, data: BatchDetailData?, user: PrivateUser?) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
            }
        }
        analyticsManager.send("Batch - Batch Updates", analyticsData)
    }


    /**
     * Reached from sendTabEvent for SYLLABUS_TAB. It uses the nine-key tab set described on
     * batchShared.
     */
    fun batchSyllabusViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Syllabus Viewed", analyticsData)
    }


    /**
     * lastPrimarySourceSection defaults to null, and sendTabEvent relies on this by calling the
     * method with six arguments. That null still reaches the map through sanitized rather than
     * leaving the key out.
     */
    fun batchScheduleViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?,
        lastPrimarySourceSection: String? = null
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Schedule Viewed", analyticsData)
    }

    /**
     * Builds the same keys as batchScheduleViewed, but under its own event name and with
     * lastPrimarySourceSection required. The full schedule view and the schedule tab are therefore
     * counted as separate events.
     */
    fun batchFullScheduleViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?,
        lastPrimarySourceSection: String?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Full Schedule Viewed", analyticsData)
    }

    /**
     * Reached from sendTabEvent for EDUCATORS_TAB. It uses the same nine added keys as the other
     * tab events.
     */
    fun batchEducatorsViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Educators Viewed", analyticsData)
    }


    /**
     * Adds the topology id, level and name passed by the caller, plus the source section. It
     * leaves out user_subscription_plan, has_trial_classes and batch_type, which the syllabus tab
     * event does carry.
     */
    fun batchSyllabusDetailsViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        topologyId: String?,
        topologyLevel: Long?,
        topologyName: String?,
        isPurchased: Boolean?,
        lastPrimarySourceSection: String?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("topology_id", topologyId.sanitized())
                // sanitized is also applied to this Long?, so the helper is used on numeric values
                // as well as on strings and booleans.
                put("topology_level", topologyLevel.sanitized())
                put("topology_name", topologyName.sanitized())
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            }
        }
        analyticsManager.send("Batch - Batch Syllabus Details Viewed", analyticsData)
    }

    /**
     * Builds the property set shared by most events from the batch, its first author, the goal
     * argument's language, and the user's subscription for the batch's own goal. It returns a new
     * map on each call, so callers can putAll it and add keys without affecting other events.
     */
    fun getCommonEventProps(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?
    ): HashMap<String, Any?> {
        // Only the first author counts as the educator. A null or empty authors list gives null
        // for both username and uid before sanitizing.
        val educatorObj = data?.authors
        val educatorUserName = educatorObj?.firstOrNull()?.username.sanitized()
        val educatorUid = educatorObj?.firstOrNull()?.uid.sanitized()
        // The subscription lookups use data.goal.uid, the batch's own goal, not the goal argument,
        // which only supplies language. If data or its goal is null, goalUid is null.
        val goalUid = data?.goal?.uid
        // This gives one of three results: null when goalUid is null, false when goalUid exists
        // but user is null, and otherwise whatever user.isSubscriptionActive reports for that
        // goal. For example, a batch with a goal uid and user null yields false, while a batch
        // with no goal yields null, so sanitized receives different inputs in the two cases.
        val isSubscriptionActive = goalUid?.run { user?.isSubscriptionActive(this) ?: false }

        // goal_uid and goal_name here come from data.goal, while batchAdditionCompleted reads the
        // same key names from its goal argument. The two kinds of event can therefore report
        // different goals under identical keys.
        return hashMapOf(
            "goal_uid" to data?.goal?.uid.sanitized(),
            "goal_name" to data?.goal?.name.sanitized(),
            "batch_uid" to data?.uid.sanitized(),
            "batch_title" to data?.name.sanitized(),
            "end_date" to data?.completedAt.sanitized(),
            "educator_username" to educatorUserName,
            "educator_uid" to educatorUid,
            "language" to goal?.language.sanitized(),
            "start_date" to data?.startsAt.sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(goalUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(goalUid).sanitized(),
            "is_subscription_active" to isSubscriptionActive.sanitized(),
            "batch_state" to data?.state.sanitized()
        )
    }

    /**
     * Dispatches a tab selection to the per-tab event method, passing the same six arguments on
     * unchanged. No keys are added here, so what each tab reports is defined entirely by the
     * method it reaches.
     */
    fun sendTabEvent(
        tabs: BatchDetailsAdapter.BatchTabs,
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        // A tab without a branch falls into the empty else and sends nothing, so a new tab needs
        // its own branch here before it is tracked.
        when (tabs) {
            BatchDetailsAdapter.BatchTabs.SCHEDULE_TAB -> {
                // No source section is passed, so the schedule tab event takes the default null
                // for last_primary_source_section.
                batchScheduleViewed(
                    goal,
                    data,
                    user,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.EDUCATORS_TAB -> {
                batchEducatorsViewed(
                    goal,
                    data,
                    user,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.SYLLABUS_TAB -> {
                batchSyllabusViewed(
                    goal,
                    data,
                    user,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.TESTIMONIALS_TAB -> {
                batchTestimonialsViewed(
                    goal,
                    data,
                    user,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.FAQ_TAB -> {
                batchFaqViewed(goal, data, user, isPurchased, userSubscriptionPlan, hasTrialClasses)
            }
            BatchDetailsAdapter.BatchTabs.LESSONS_TAB -> {
                batchLessonViewed(
                    goal,
                    data,
                    user,
                    isPurchased,
                    userSubscriptionPlan,
                    hasTrialClasses
                )
            }
            BatchDetailsAdapter.BatchTabs.TESTS_TAB -> {
                batchTestViewed(goal, data, user, isPurchased, userSubscriptionPlan, hasTrialClasses)
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the other events, this one carries no batch or user data: only the goal argument's
     * uid and name, and the count.
     */
    fun batchAdditionCompleted(goal: CurrentGoal?, count: Int) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                // Like additional_features, count skips sanitized. Being a non-null Int, it goes
                // in as is, so an empty addition is sent as 0.
                put("batch_count", count)
            }
        }
        analyticsManager.send("Setup - Batch Addition Completed", analyticsData)
    }

    /**
     * Carries only the common properties; no event-specific key is added.
     */
    fun batchEnrollPopupClicked(goal: CurrentGoal?, data: BatchDetailData?, user: PrivateUser?) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
            }
        }
        analyticsManager.send("Batch - Enroll Popup Clicked", analyticsData)
    }

    /**
     * The caller's feedback strings are stored under feedback_type and the plural key
     * feedback_comments. batchUnenrollFeedbackClicked builds the same map under another event
     * name.
     */
    fun batchEnrollFeedbackClicked(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        feedbackType: String?,
        feedbackComment: String?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("feedback_type", feedbackType.sanitized())
                put("feedback_comments", feedbackComment.sanitized())
            }
        }
        analyticsManager.send("Batch - Enroll Feedback Clicked", analyticsData)
    }

    /**
     * Builds the same map as batchEnrollFeedbackClicked, with the same singular-parameter to
     * plural-key mapping for the comment.
     */
    fun batchUnenrollFeedbackClicked(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        feedbackType: String?,
        feedbackComment: String?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("feedback_type", feedbackType.sanitized())
                put("feedback_comments", feedbackComment.sanitized())
            }
        }
        analyticsManager.send("Batch - Unenroll Feedback Clicked", analyticsData)
    }

    /**
     * Brochure downloads use the nine-key set shared with the tab events, though this method is
     * not reached through sendTabEvent.
     */
    fun batchBrochureDownloaded(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Brochure Downloaded", analyticsData)
    }

    /**
     * Reached from sendTabEvent for FAQ_TAB. Here is_enrolled is put after the plan key, which
     * changes nothing, since HashMap keeps no insertion order.
     */
    fun batchFaqViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch FAQ Viewed", analyticsData)
    }

    /**
     * Reached from sendTabEvent for TESTIMONIALS_TAB, with the same added keys as the other tab
     * events.
     */
    fun batchTestimonialsViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Testimonials Viewed", analyticsData)
    }


    /**
     * Reached from sendTabEvent for LESSONS_TAB. The event name uses the plural "Lessons", so a
     * search for the method name will not find the event name.
     */
    fun batchLessonViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Lessons Viewed", analyticsData)
    }

    /**
     * Reached from sendTabEvent for TESTS_TAB. Its event name likewise uses the plural "Tests"
     * while the method name is singular.
     */
    fun batchTestViewed(
        goal: CurrentGoal?,
        data: BatchDetailData?,
        user: PrivateUser?,
        isPurchased: Boolean?,
        userSubscriptionPlan: String?,
        hasTrialClasses: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(getCommonEventProps(goal, data, user))
                put("is_sellable", data?.isSellable.sanitized())
                put("is_purchased", isPurchased.sanitized())
                put("user_subscription_plan", userSubscriptionPlan.sanitized())
                put("is_enrolled", data?.isEnrolled.sanitized())
                put("has_trial_classes", hasTrialClasses.sanitized())
                put("batch_type", data?.contentType.sanitized())
                put("is_store_exclusive", data?.isStoreExclusive.sanitized())
                put(
                    "educator_type",
                    BatchCommonUtils.getEducatorType(data?.educatorType).sanitized()
                )
                put("additional_features", data?.additionalFeatures?.filterNotNull() ?: emptyList<String>())
            }
        }
        analyticsManager.send("Batch - Batch Tests Viewed", analyticsData)
    }

}
