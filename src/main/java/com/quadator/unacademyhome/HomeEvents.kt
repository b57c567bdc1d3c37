/*
 * Reports home-screen interactions to an injected analytics manager. Each method builds a map from
 * string keys to values, wraps it with `AnalyticsData().with`, and passes it to `send` under a
 * fixed event name. Most events carry the uid and name of the current goal, each passed through
 * `sanitized()`, because the goal itself may be null. The class keeps no state besides the
 * manager, so its methods can be called in any order and any number of times. Every call sends
 * exactly one event.
 */
package com.quadator.unacademyhome

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

/**
 * The analytics manager arrives through constructor injection. It is the class's only
 * collaborator, and each method below calls its `send` once.
 */
class HomeEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun onProfileClicked(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            // The map is typed String to Any so the same shape can hold sanitized strings here and
            // raw Boolean flags in the push and popup events further down.
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
            )
        }
        analyticsManager.send("Tab - Profile Clicked", data)
    }

    fun onPlannerClicked(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
            )
        }
        analyticsManager.send("Tab - Planner Clicked", data)
    }
    /**
     * The caller-supplied click source is added next to the goal fields. This method's event is
     * sent under the home-tab event name.
     */
    fun onDiscoveryClicked(currentGoal: CurrentGoal?, clickSource: String?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "click_source" to clickSource.sanitized()
            )
        }
        analyticsManager.send("Tab - Home Clicked", data)
    }
    fun onIntroTabClicked(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        analyticsManager.send("Tab - Intro Page Clicked", data)
    }
    fun onStoreClicked(currentGoal: CurrentGoal?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        analyticsManager.send("Tab - Store Clicked", data)
    }

    /**
     * The viewed and dismissed events build identical payloads, including the shared feature
     * constant. The two can therefore be paired on goal, feature and cohort type.
     */
    fun onStreakIntroBSViewed(currentGoal: CurrentGoal?, cohortType: String?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "feature" to STREAKS,
                "cohort_type" to cohortType.sanitized()
            )
        }
        analyticsManager.send("Feature Introduction - Bottom Sheet Viewed", data)
    }

    fun onStreakIntroBSDismissed(currentGoal: CurrentGoal?, cohortType: String?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "feature" to STREAKS,
                "cohort_type" to cohortType.sanitized()
            )
        }
        analyticsManager.send("Feature Introduction - Bottom Sheet Dismissed", data)
    }

    /**
     * `options_selected` takes the non-null Boolean as is, with no sanitizing, while the nullable
     * card type goes through `sanitized()`.
     */
    fun sendPushNotificationPermission(isNotificationEnabled: Boolean, cardType: String?) {
        analyticsManager.send("Send Push Notification Permission", AnalyticsData().with {
            hashMapOf<String, Any>(
                "options_selected" to isNotificationEnabled,
                "card_type" to cardType.sanitized()
            )
        })
    }

    fun sendPushNotificationPopUpViewedEvent(cardType: String?) {
        analyticsManager.send("Push Notification Pop Up Viewed", AnalyticsData().with {
            hashMapOf<String, Any>(
                "card_type" to cardType.sanitized()
            )
        })
    }

    /**
     * This event reuses the `options_selected` key from the push-permission event but pairs it
     * with `popup_type` instead of `card_type`.
     */
    fun sendPopUpCtaClickedEvent(shouldEnableNotification: Boolean, popUpType: String?) {
        analyticsManager.send("Popup CTA Clicked", AnalyticsData().with {
            hashMapOf<String, Any>(
                "options_selected" to shouldEnableNotification,
                "popup_type" to popUpType.sanitized()
            )
        })
    }

    fun sendPopUpViewedEvent(popUpType: String?) {
        analyticsManager.send("Popup Viewed", AnalyticsData().with {
            hashMapOf<String, Any>(
                "popup_type" to popUpType.sanitized()
            )
        })
    }

    /**
     * `STREAKS` is the `feature` value sent by both streak-introduction bottom-sheet events.
     */
    companion object {
        const val STREAKS = "Streaks"
    }
}
