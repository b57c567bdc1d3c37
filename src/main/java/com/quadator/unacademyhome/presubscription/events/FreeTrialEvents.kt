/*
 * Builds and sends analytics events for the free-trial and LMP free-trial flows through the
 * injected IAnalyticsManager. Each event method starts a fresh HashMap with the goal fields from
 * getCommonProps. Some also add the fields from getSubscriptionProps, then event-specific keys,
 * and the map goes to AnalyticsData().with before send. No state is kept between calls.
 */
package com.quadator.unacademyhome.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

class FreeTrialEvents constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * lpss is stored unchanged under last_primary_source_section, without the sanitized() call
     * applied to the goal fields.
     */
    fun freeTrialImpression(currentGoal: CurrentGoal?, lpss: String) {
        analyticsManager.send("Free Trial Impression", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            put("last_primary_source_section", lpss)
        }))
    }
    fun freeTrialStarted(
        currentGoal: CurrentGoal?,
        isLMP: Boolean,
        isSuccess: Boolean,
        subscription: PlusSubscription?
    ) {
        analyticsManager.send("Free Trial Started", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            putAll(getSubscriptionProps(subscription))
            // Here the same key holds one of two fixed labels chosen by isLMP, so true gives "With
            // LMP" instead of a caller-supplied section.
            put(
                "last_primary_source_section",
                if (isLMP) "With LMP" else "Without LMP"
            )
            put("is_freetrial_success", isSuccess)
        }))
    }
    /**
     * Both values are read through safe calls, so a null subscription still yields both keys,
     * holding whatever sanitized() gives for null.
     */
    fun getSubscriptionProps(subscription: PlusSubscription?): Map<out String, Any?> {
        return HashMap<String, Any?>().apply {
            this["free_trial_duration"] =
                subscription?.subscription?.duration.sanitized()
            this["free_trial_end_date"] =
                subscription?.expiresAt.sanitized()
        }
    }
    fun freeTrialSelected(currentGoal: CurrentGoal?, lpss: String) {
        analyticsManager.send("Free Trial Selected", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            put("last_primary_source_section", lpss)
        }))
    }

    fun freeTrialBottomSheet(currentGoal: CurrentGoal?, subscription: PlusSubscription?, skipped: Boolean) {
        analyticsManager.send("Free Trial Feedback Sheet", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            putAll(getSubscriptionProps(subscription))
            // When skipped is true this is "Not Now", otherwise "Share Feedback"; the LMP sheet
            // uses "Skip" for the same case.
            put("free_trial_feedback_sheet_response", if (skipped) "Not Now" else "Share Feedback")
        }))
    }

    fun freeTrialFeedbackSUbmitted(currentGoal: CurrentGoal?, subscription: PlusSubscription?, formData: HashMap<String, Any>, rating: Int) {
        analyticsManager.send("Free Trial Feedback Submitted", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            putAll(getSubscriptionProps(subscription))
            // formData is merged after the goal and subscription fields, so a form key such as
            // goal_uid would replace the earlier value, while free_trial_rating, put next,
            // replaces any form entry of that name.
            putAll(formData)
            put("free_trial_rating", rating)
        }))

    }

    fun freeTrialLMPBottomSheet(currentGoal: CurrentGoal?, skipped: Boolean) {
        analyticsManager.send("LMP Free Trial - Feedback Sheet", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            put("free_trial_lmp_feedback_sheet_response", if (skipped) "Skip" else "Share Feedback")
        }))
    }

    fun freeTrialLMPFeedbackSubmitted(currentGoal: CurrentGoal?, formData: HashMap<String, Any>, rating: Int) {
        analyticsManager.send("LMP Free Trial - Feedback Submitted", AnalyticsData().with(HashMap<String, Any?>().apply {
            putAll(getCommonProps(currentGoal))
            // Form keys override goal fields here too and the rating is put last; no subscription
            // fields are sent.
            putAll(formData)
            put("lmp_trial_session_rating", rating)
        }))
    }


    /**
     * Returns a new map on each call, and both keys are present even when currentGoal is null.
     */
    fun getCommonProps(currentGoal: CurrentGoal?): HashMap<String, Any?> {
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized()
        )
    }
}
