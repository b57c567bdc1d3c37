package com.quadator.profile.credit.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * [CreditsHomeEvents] is a class responsible for handling analytics events related to the credits home screen.
 *
 * It uses an [IAnalyticsManager] to send these events.
 *
 * @param analyticsManager The [IAnalyticsManager] instance used to send analytics events.
 */
class CreditsHomeEvents(
    private val analyticsManager: IAnalyticsManager,
) {

    /**
     * Sends an analytics event to track when the history section of the credits home screen is viewed.
     *
     * @param goal The current goal.
     * @param user The current user.
     */
    fun sendCreditsHistoryViewed(
        goal: CurrentGoal?,
        user: PrivateUser?,
    ) {
        val analyticsData = AnalyticsData().with {
            // Each event builds a fresh map from the common properties. Keys put after putAll
            // replace a common key with the same name; none clash now.
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
            }
        }
        // The event name is the string reported as sent. Renaming it changes what is tracked under
        // that name, not just the label here.
        analyticsManager.send(
            eventName = "Credits - History Section Viewed",
            analyticsData = analyticsData,
        )
    }

    /**
     * Sends an analytics event to track when the rewards section of the credits home screen is viewed.
     *
     * @param goal The current goal.
     * @param user The current user.
     */
    fun sendCreditsRewardsSectionViewed(
        goal: CurrentGoal?,
        user: PrivateUser?,
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
            }
        }
        analyticsManager.send(
            eventName = "Credits - Rewards Section Viewed",
            analyticsData = analyticsData,
        )
    }

    /**
     * Sends an analytics event to track when the credits info is viewed.
     *
     * @param goal The current goal.
     * @param user The current user.
     */
    fun sendCreditsInfoViewed(
        goal: CurrentGoal?,
        user: PrivateUser?,
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
            }
        }
        analyticsManager.send(
            eventName = "Credits - Info Viewed",
            analyticsData = analyticsData,
        )
    }

    /**
     * Sends an analytics event to track when the TTU button is clicked.
     *
     * @param goal The current goal.
     * @param user The current user.
     * @param sectionName The name of the section where the button was clicked.
     */
    fun sendTTUClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        sectionName: String?,
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
                // The section name goes through sanitized() like the common properties, so a null
                // sectionName still yields a non-null value for the map.
                put("last_primary_source_section", sectionName.sanitized())
            }
        }
        analyticsManager.send(
            eventName = "TTU - Talk to Quadator Clicked",
            analyticsData = analyticsData,
        )
    }

    /**
     * Sends an analytics event to track when the refer button is clicked.
     *
     * @param goal The current goal.
     * @param user The current user.
     * @param sectionName The name of the section where the button was clicked.
     */
    fun sendReferClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        sectionName: String?,
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
                put("last_primary_source_section", sectionName.sanitized())
            }
        }
        analyticsManager.send(
            eventName = "Refer - Clicked",
            analyticsData = analyticsData,
        )
    }

    /**
     * Sends an analytics event to track when the Special Class Section is clicked.
     *
     * @param goal The current goal.
     * @param user The current user.
     * @param sectionName The name of the section where the button was clicked.
     */
    fun sendSpecialClassClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        sectionName: String?,
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
                put("last_primary_source_section", sectionName.sanitized())
            }
        }
        analyticsManager.send(
            eventName = "Special Classes - Section Clicked",
            analyticsData = analyticsData,
        )
    }

    /**
     * Sends an analytics event to track when the live quiz is clicked.
     *
     * @param goal The current goal.
     * @param user The current user.
     * @param sectionName The name of the section where the button was clicked.
     */
    fun sendAttemptQuizClick(
        goal: CurrentGoal?,
        user: PrivateUser?,
        sectionName: String?,
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                putAll(getCommonEventProps(goal, user))
                put("last_primary_source_section", sectionName.sanitized())
            }
        }
        analyticsManager.send(
            eventName = "Quiz - Live Quiz Clicked",
            analyticsData = analyticsData,
        )
    }

    /**
     * Returns a map of common event properties to be included in all analytics events.
     *
     * @param goal The current goal.
     * @param user The current user.
     * @return A map of common event properties.
     */
    fun getCommonEventProps(
        goal: CurrentGoal?,
        user: PrivateUser?,
    ): HashMap<String, Any> {
        // The uid is read once and used for all three subscription lookups. That way they all
        // describe the same goal, which may be null when no goal is given.
        val goalUid = goal?.uid
        // Every value is nullable here, and sanitized() runs on each one. The result type
        // HashMap<String, Any> allows no nulls, so every key is always present.
        return hashMapOf(
            "goal_name" to goal?.name.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "is_subscription_active" to user?.isSubscriptionActive(goalUid).sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(goalUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(goalUid).sanitized(),
        )
    }

    companion object {
        const val LPSS_CREDITS_SECTION = "Credits section"
    }
}
