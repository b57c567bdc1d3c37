/*
 * Builds and sends analytics events for taps and views on the Menu tab. Each public method creates
 * a fresh AnalyticsData and fills it with a map of the sanitized goal uid and name plus a fixed
 * "tab" of "Menu". It then passes that data, with a fixed event name, to the injected
 * IAnalyticsManager. Most methods take the goal through sanitized on a nullable receiver, so a
 * null goal is accepted. Methods keep no state between calls. The checkout method also fans the
 * same data out to a marketing event and to the legacy event manager's AppsFlyer and Facebook
 * add-to-cart calls.
 */
package com.quadator.unacademyhome.menu.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

class MenuEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun referClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also {
            // Unlike most methods here, the map is given to with as a block rather than as a
            // value; getSubscriptionClicked and askADoubtTabClicked use the same form.
            it.with {
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu",
                )
            }
        }.also {
            analyticsManager.send("Refer - Clicked", it)
        }
    }

    fun searchClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also {
            // Besides the usual keys, this event carries the goal language and a tap_id taken from
            // a new generateUUID call on every click.
            it.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "language" to currentGoal?.language.sanitized(),
                    "tab" to "Menu",
                    "tap_id" to generateUUID()
                )
            )
        }.also {
            analyticsManager.send("Search - Search Clicked", it)
        }
    }

    /**
     * This and the following section handlers differ only in event name; their keys stay goal_uid,
     * goal_name and tab.
     */
    fun notesClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also { analyticsData ->
            analyticsData.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu",
                )
            )
            analyticsManager.send("Notes - Notes Section Clicked", analyticsData)
        }
    }

    fun liveMentorShipClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also { analyticsData ->
            analyticsData.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu",
                )
            )
            analyticsManager.send("Live Mentoring - Menu Clicked", analyticsData)
        }
    }

    fun browseClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also { analyticsData ->
            analyticsData.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu",
                )
            )
            analyticsManager.send("Browse - Browse Section Clicked", analyticsData)
        }
    }

    fun syllabusTabClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also { analyticsData ->
            analyticsData.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu"
                )
            )
            analyticsManager.send("Syllabus Section Clicked", analyticsData)
        }
    }

    fun testNPracticeViewed(currentGoal: CurrentGoal?) {
        AnalyticsData().also { analyticsData ->
            analyticsData.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu"
                )
            )
            analyticsManager.send("Tests & Practice Section Viewed", analyticsData)
        }
    }

    fun combatSectionClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also { analyticsData ->
            analyticsData.with(
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "tab" to "Menu"
                )
            )
            analyticsManager.send("Combat - Combat Section Clicked", analyticsData)
        }
    }

    /**
     * lpss defaults to null and is sent, sanitized, as last_primary_source_section; purchase_type
     * comes from getSubscriptionType using both the goal uid and the user, either of which may be
     * null.
     */
    fun getSubscriptionClicked(currentGoal: CurrentGoal?, privateUser: PrivateUser?, lpss: String? = null) {
        AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "purchase_type" to getSubscriptionType(currentGoal?.uid, privateUser).sanitized(),
                    "tab" to "Menu",
                    "last_primary_source_section" to lpss.sanitized()
                )
            }
        }.also {
            // Sent outside the try, so an exception here propagates to the caller and none of the
            // follow-up sends run.
            analyticsManager.send("Checkout - Started", it)
            try {
                analyticsManager.send(
                    "Checkout- Started ${currentGoal?.uid.sanitized()} Marketing",
                    it
                )
                // Runs only if the marketing send did not throw; an Exception from any of these
                // three calls is swallowed and does not reach the caller.
                analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(it)
                analyticsManager.legacyEventManager.sendAddToCartToFacebook(it)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    fun askADoubtTabClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().also {
            it.with {
                // Typed as <String, Any> so the Int feature_version can sit beside the string
                // values.
                hashMapOf<String, Any>().apply {
                    // With a null goal no keys are added at all, not even tab, so the event is
                    // still sent but with an empty property map.
                    if (currentGoal != null) {
                        put("goal_uid", currentGoal.uid.sanitized())
                        put("goal_name", currentGoal.name.sanitized())
                        put("tab", "Menu")
                        put("feature_version", 2)
                    }
                }
            }
        }.also { analyticsData ->
            analyticsManager.send("Ask a Doubt - Tab Clicked", analyticsData)
        }
    }
}
