/*
 * Builds property maps for free-trial and LMP free-trial feedback analytics events and sends each
 * one through the injected IAnalyticsManager. Each event method starts from getCommonProps, which
 * gives the goal uid and name. The regular free-trial events also merge the subscription props.
 * Each method then adds form data and a response or rating, and sends the map under a fixed event
 * name. Later putAll calls and assignments overwrite earlier keys, so the order of merging decides
 * which value wins.
 */
package com.quadator.feedback.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import javax.inject.Inject

class FreeTrialEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * GET FEEDBACK SHEET SHOWN/POSTPONED/SUBMITTED PROPS
     */
    fun getCommonProps(currentGoal: CurrentGoal?): HashMap<String, Any> {
        val props = HashMap<String, Any>()
        // Both values go through sanitized() even when currentGoal is null, so the two keys are
        // always present in the returned map.
        props["goal_uid"] = currentGoal?.uid.sanitized()
        props["goal_name"] = currentGoal?.name.sanitized()
        return props
    }

    fun getSubscriptionProps(plusSubscription: PlusSubscription?): Map<out String, Any> {
        val props = HashMap<String, Any>()
        props["free_trial_duration"] = plusSubscription?.subscription?.duration.sanitized()
        // expiresAt is recorded as sanitized() returns it; no date formatting happens here.
        props["free_trial_end_date"] = plusSubscription?.expiresAt.sanitized()
        return props
    }

    fun freeTrialBottomSheet(
        currentGoal: CurrentGoal?,
        plusSubscription: PlusSubscription?,
        isNewFlow: Boolean
    ) {
        val analyticProps = AnalyticsData()
        val props = HashMap<String, Any?>()
        props.putAll(getCommonProps(currentGoal))
        props.putAll(getSubscriptionProps(plusSubscription))
        // The flag alone picks the response: isNewFlow true maps to "Not Now" and false maps to
        // "Share Feedback".
        props["free_trial_feedback_sheet_response"] = if (isNewFlow) "Not Now" else "Share Feedback"
        analyticsManager.send(
            "Free Trial Feedback Sheet",
            analyticProps.with(props)
        )
    }

    /**
     * FREE TRIAL FEEDBACK SHEET ON SUBMISSION
     */

    fun freeTrialFeedbackSUbmitted(
        currentGoal: CurrentGoal?,
        plusSubscription: PlusSubscription?,
        formData: HashMap<String, Any?>,
        rating: Int
    ) {
        val analyticsData = AnalyticsData()
        val props = HashMap<String, Any?>()
        props.putAll(getCommonProps(currentGoal))
        props.putAll(getSubscriptionProps(plusSubscription))
        // formData is merged after the goal and subscription props, so a form key named goal_uid
        // or free_trial_duration would replace those values.
        props.putAll(formData)
        // This is set last, so the passed rating wins over any free_trial_rating key carried in
        // formData.
        props["free_trial_rating"] = rating
        analyticsManager.send(
            "Free Trial Feedback Submitted", analyticsData.with(
                props
            )
        )
    }

    fun freeTrialLMPBottomSheet(
        currentGoal: CurrentGoal?,
        isNewFlow: Boolean
    ) {
        val analyticProps = AnalyticsData()
        val props = HashMap<String, Any?>()
        props.putAll(getCommonProps(currentGoal))
        // This follows the regular sheet's pattern, but true maps to "Skip" and no subscription
        // props are added.
        props["free_trial_lmp_feedback_sheet_response"] =
            if (isNewFlow) "Skip" else "Share Feedback"
        analyticsManager.send(
            "LMP Free Trial - Feedback Sheet",
            analyticProps.with(props)
        )
    }

    fun freeTrialLMPFeedbackSubmitted(
        currentGoal: CurrentGoal?,
        formData: HashMap<String, Any?>,
        rating: Int
    ) {
        val analyticsData = AnalyticsData()
        val props = HashMap<String, Any?>()
        props.putAll(getCommonProps(currentGoal))
        props.putAll(formData)
        // This is written after formData, so this key always carries the passed rating.
        props["lmp_trial_session_rating"] = rating
        analyticsManager.send(
            "LMP Free Trial - Feedback Submitted", analyticsData.with(
                props
            )
        )
    }
}
