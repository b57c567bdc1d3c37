/*
 * Sends profile-screen analytics events through the injected IAnalyticsManager. Each method picks
 * a fixed event title, builds a property map from the optional current goal's uid and name, and
 * makes one send call. Most maps also carry a "tab" key, and a few add a week number or an extra
 * key. The class holds no state besides the manager, so the methods can be called in any order.
 */
package com.quadator.unacademyhome.profile.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.unacademyhome.profile.epoxy.models.ProfileAction
import javax.inject.Inject

class ProfileEvents @Inject constructor(private val analyticsManage: IAnalyticsManager) {
    /**
     * Turns the section the user opened into an event title, then sends one event with the goal
     * fields and "tab". Only ENROLLMENTS adds an extra key.
     */
    fun sendActionsEvents(action: ProfileAction, currentGoal: CurrentGoal?) {
        // The when has no else branch, so any new ProfileAction value must get a title here or
        // this expression will not compile.
        val title: String = when (action) {
            ProfileAction.FOLLOWING -> {
                "Following Section Viewed"
            }
            ProfileAction.UPDATES -> {
                "Updates Section Viewed"
            }
            ProfileAction.SAVED -> {
                "Save - Save Viewed"
            }
            ProfileAction.ENROLLMENTS -> {
                "Enrollments Section Viewed"
            }
            ProfileAction.DOWNLOAD -> {
                "Downloads Section Viewed"
            }
            ProfileAction.HISTORY -> {
                "History Section Viewed"
            }
            ProfileAction.SETTINGS -> {
                "Settings Section Viewed"
            }
            // HELP_AND_SUPPORT and FAQS send the same title and the same properties, so the events
            // cannot tell the two actions apart.
            ProfileAction.HELP_AND_SUPPORT,
            ProfileAction.FAQS,
            -> {
                "Help and Support Viewed"
            }
        }
        analyticsManage.send(
            title,
            AnalyticsData().with {
                // A null currentGoal makes both the uid and the name null before sanitized() runs,
                // and the event is still sent.
                hashMapOf<String, Any?>(
                    "goal_uid" to (currentGoal?.uid.sanitized()),
                    "goal_name" to (currentGoal?.name.sanitized()),
                    "tab" to "Profile Tab"
                ).apply {
                    // For example, ENROLLMENTS sends goal_uid, goal_name, tab and
                    // last_primary_source_section="NA", which is four keys, while every other
                    // action sends three.
                    if (action == ProfileAction.ENROLLMENTS) {
                        put("last_primary_source_section", "NA")
                    }
                }
            },
        )
    }

    /**
     * This sends the same three properties as sendActionsEvents under a fixed credits title, and
     * it needs no action argument.
     */
    fun sendCreditSectionViewed(currentGoal: CurrentGoal?) {
        analyticsManage.send(
            "Credits - Credits Section Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Profile Tab"
                )
            },
        )
    }

    /**
     * This is the ratings counterpart of sendCreditSectionViewed, and it builds the same map
     * shape.
     */
    fun sendRatingSectionViewed(currentGoal: CurrentGoal?) {
        analyticsManage.send(
            "Ratings - Ratings Section Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Profile Tab"
                )
            },
        )
    }

    /**
     * weekNumber is 4 when a caller leaves it out. It goes into the map as a raw Int and does not
     * pass through sanitized().
     */
    fun sendLeaderboardViewed(currentGoal: CurrentGoal?, weekNumber: Int = 4) {
        analyticsManage.send(
            "Goal Level LeaderBoard Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "week_number" to weekNumber,
                    "tab" to "Profile Tab"
                )
            },
        )
    }

    /**
     * This sends the three shared properties under the achievements title.
     */
    fun sendAcheivementsViewed(currentGoal: CurrentGoal?) {
        analyticsManage.send(
            "Achievements Section Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Profile Tab"
                )
            },
        )
    }

    /**
     * This fires once per share call with the three shared properties, and the caller decides when
     * a share counts.
     */
    fun sendHatSharedEvent(currentGoal: CurrentGoal?) {
        analyticsManage.send(
            "Learner Hat Shared",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Profile Tab"
                )
            },
        )
    }

    /**
     * This sends the same keys as sendLeaderboardViewed, but weekNumber has no default, so every
     * caller must supply it.
     */
    fun sendDetailedAnalyticsScreenOpened(
            currentGoal: CurrentGoal?,
            weekNumber: Int,
    ) {
        analyticsManage.send(
            "Activity Section Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "week_number" to weekNumber,
                    "tab" to "Profile Tab"
                )
            },
        )
    }

    /**
     * This map has only goal_uid and goal_name, with no "tab" key. The title also differs from
     * "Settings Section Viewed", which sendActionsEvents sends for SETTINGS.
     */
    fun sendSettingViewed(
            currentGoal: CurrentGoal?,
    ) {
        analyticsManage.send(
            "Settings - Settings Section Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                )
            },
        )
    }
}
