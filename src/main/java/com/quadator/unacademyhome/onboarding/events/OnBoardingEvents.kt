/*
 * Sends onboarding walkthrough and intro tour analytics events through the injected analytics
 * manager. Each event method builds its payload from getCommonEventProps, which reads goal
 * identity and subscription details from the current goal and user. The skip event adds its step
 * fields before merging in those shared properties.
 */
package com.quadator.unacademyhome.onboarding.events

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

class OnBoardingEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager,
) {

    fun getCommonEventProps(
        goal: CurrentGoal?,
        user: PrivateUser?,
        lastPrimarySection: String? = null,
    ): HashMap<String, Any> {
        val goalUId = goal?.uid
        // isActiveSub is null when the goal has no uid. It is false when a uid exists but the user
        // is null, so sanitized receives three distinct cases.
        val isActiveSub = goalUId?.let { user?.isSubscriptionActive(it) ?: false }
        // Every value passes through sanitized because the map holds non-null Any. None of the
        // event methods here supply lastPrimarySection, so it always goes in as a sanitized null.
        return hashMapOf<String, Any>().apply {
            set("goal_uid", goal?.uid.sanitized())
            set("goal_name", goal?.name.sanitized())
            set("subscription_duration", user?.getSubscriptionDuration(goalUId).sanitized())
            set("subscription_end_date", user?.getSubscriptionEndDate(goalUId).sanitized())
            set("is_subscription_active", isActiveSub.sanitized())
            set("last_primary_source_section", lastPrimarySection.sanitized())
        }
    }

    fun onOnboardingSkipped(step: Int, stepName: String, goal: CurrentGoal?, user: PrivateUser?) {
        val eventParams = HashMap<String, Any>()
        eventParams["step"] = step
        eventParams["step_name"] = stepName
        // The common keys use different names from step and step_name, so putAll overwrites
        // neither.
        eventParams.putAll(getCommonEventProps(goal = goal, user = user))
        analyticsManager.send("Onboarding - Walkthrough Skipped", eventParams)
    }

    fun onOnboardingComplete(goal: CurrentGoal?, user: PrivateUser?) {
        val eventParams = HashMap<String, Any>()
        eventParams.putAll(getCommonEventProps(goal = goal, user = user))
        analyticsManager.send("Onboarding - Walkthrough Completed", eventParams)
    }

    fun onIntroTourCtaClicked(goal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send("Onboarding - Intro Tour Started", getCommonEventProps(goal = goal, user = user))
    }

    fun onIntroTourSkipClicked(goal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send("Onboarding - Intro Tour Skipped", getCommonEventProps(goal = goal, user = user))
    }
}
