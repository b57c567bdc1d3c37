/*
 * Builds property maps for self-study screen taps and views, and sends each one as a named event
 * through the injected IAnalyticsManager. Each public event method creates a new map, fills goal
 * fields through sanitized() plus fixed tab or source strings, wraps it with AnalyticsData().with
 * and sends it. getSubscriptionClicked also makes extra marketing sends. sendCommonProps is a
 * shared helper that referClicked and sendCompeteLandingPageViewedEvent merge in. No state is kept
 * between calls apart from the manager, so the methods need no call order.
 */
package com.quadator.selfstudy.analytics

import javax.inject.Inject
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * Holds only the analytics manager, so one instance can serve any number of events.
 */
class SelfStudyEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun referClicked(
        goal: CurrentGoal?,
        user: PrivateUser?,
        referralType: String?
    ) {
        // Passes a lambda that builds the map, while methods such as searchClicked pass the built
        // map directly to with.
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                // Merges the goal and subscription fields first; the three keys added after it are
                // not produced by sendCommonProps, so nothing is overwritten.
                putAll(sendCommonProps(goal, user))
                this["tab"] = "Menu"
                this["last_primary_source_section"] = "Self Study Tab"
                this["referral_type"] = referralType.sanitized()
            }
        }
        analyticsManager.send("Refer - Clicked", data)
    }

    fun searchClicked(
        goal: CurrentGoal?,
        tab: String? = null
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["language"] = goal?.language.sanitized()
                // A null tab makes both tab and last_primary_source_section "Menu"; passing "Home"
                // sets both to "Home".
                this["tab"] = tab ?: "Menu"
                this["last_primary_source_section"] = tab ?: "Menu"
                // A fresh UUID on every call, so two taps on search never share a tap_id.
                this["tap_id"] = generateUUID()
                this["search_section"] = "Global"
                // Sent as the number 2 rather than a sanitized string.
                this["version"] = 2
            }
        )
        analyticsManager.send("Search - Search Clicked", analyticsData)
    }

    fun notesClicked(
        goal: CurrentGoal?,
        tab: String? = null
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                // Same tab fallback as searchClicked, without language, tap_id or version.
                this["tab"] = tab ?: "Menu"
                this["last_primary_source_section"] = tab ?: "Menu"
            }
        )
        analyticsManager.send("Notes - Notes Section Clicked", analyticsData)
    }

    fun liveMentorShipClicked(
        goal: CurrentGoal?,
        tab: String? = null
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["tab"] = tab ?: "Menu"
                this["last_primary_source_section"] = tab ?: "Menu"
            }
        )
        analyticsManager.send("Live Mentoring - Menu Clicked", analyticsData)
    }

    fun browseClicked(
        goal: CurrentGoal?
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                // Tab is fixed to "Menu" here, and unlike the methods above no
                // last_primary_source_section is sent.
                this["tab"] = "Menu"
            }
        )
        analyticsManager.send("Browse - Browse Section Clicked", analyticsData)
    }

    fun syllabusTabClicked(
        goal: CurrentGoal?,
        tab: String? = null
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["tab"] = tab ?: "Menu"
                this["last_primary_source_section"] = tab ?: "Menu"
            }
        )
        analyticsManager.send("Syllabus - Section Clicked", analyticsData)
    }

    fun practiceSectionViewed(
        goal: CurrentGoal?,
        tab: String? = null
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["tab"] = tab ?: "Menu"
                this["last_primary_source_section"] = tab ?: "Menu"
                // The practice_type value is constant, whatever tab is passed.
                this["practice_type"] = "Practice"
            }
        )
        analyticsManager.send("Practice - Practice Section Clicked", analyticsData)
    }

    fun combatSectionClicked(
        goal: CurrentGoal?
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["tab"] = "Menu"
            }
        )
        analyticsManager.send("Combat - Combat Section Clicked", analyticsData)
    }

    fun awarenessSectionClicked(
        goal: CurrentGoal?
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                // The awareness card events send a fixed source section and no tab key.
                this["last_primary_source_section"] = "Self Study Tab"
            }
        )
        analyticsManager.send("Parent App Awareness Card - Clicked", analyticsData)
    }

    fun awarenessSectionViewed(
        goal: CurrentGoal?
    ) {
        val analyticsData = AnalyticsData().with(
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                this["last_primary_source_section"] = "Self Study Tab"
            }
        )
        analyticsManager.send("Parent App Awareness Card - Viewed", analyticsData)
    }

    fun getSubscriptionClicked(
        goal: CurrentGoal?,
        user: PrivateUser?,
        lastPrimarySource: String? = null
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                this["goal_uid"] = goal?.uid.sanitized()
                this["goal_name"] = goal?.name.sanitized()
                // The goal uid may be null here and is passed on as is, together with the user.
                this["purchase_type"] = getSubscriptionType(goal?.uid, user).sanitized()
                this["tab"] = "Menu"
                this["last_primary_source_section"] = lastPrimarySource.sanitized()
                // Added last, so any key it shares with the five entries above replaces their
                // values.
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
            }
        }
        // The main checkout event is sent outside the try, so an exception from it reaches the
        // caller and the marketing sends never run.
        analyticsManager.send("Checkout - Started", analyticsData)
        // Failures of the marketing events are ignored
        try {
            // The event name changes with the goal uid. The same analyticsData object is reused
            // for all three marketing sends. If one of them throws, the sends after it in this
            // block are skipped.
            analyticsManager.send("Checkout- Started ${goal?.uid.sanitized()} Marketing", analyticsData)
            analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(analyticsData)
            analyticsManager.legacyEventManager.sendAddToCartToFacebook(analyticsData)
        } catch (e: Exception) {
        }
    }

    fun sendEventD7CardClicked(
        goal: CurrentGoal?,
        isFirstTime: Boolean?
    ) {
        val analyticsData = AnalyticsData().with {
            // Built from pairs rather than apply; the nullable Boolean also goes through
            // sanitized().
            hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "is_first_time" to isFirstTime.sanitized()
            )
        }
        analyticsManager.send("Feature Activation - Section Clicked", analyticsData)
    }

    fun sendCompeteLandingPageViewedEvent(goal: CurrentGoal?, user: PrivateUser?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                putAll(sendCommonProps(goal, user))
            }
        }
        analyticsManager.send("Compete - Landing Page Viewed", data)
    }

    /**
     * Public and returns a new map on each call, so callers can merge or change it freely. If
     * privateUser is null, all three subscription entries come from sanitizing null.
     */
    fun sendCommonProps(currentGoal: CurrentGoal?, privateUser: PrivateUser?): HashMap<String, Any?> {
        val goalUid = currentGoal?.uid
        return hashMapOf<String, Any?>().apply {
            this["goal_uid"] = currentGoal?.uid.sanitized()
            this["goal_name"] = currentGoal?.name.sanitized()
            // A null goal uid reaches isSubscriptionActive as an empty string through orEmpty,
            // while the duration and end-date lookups below receive the null itself.
            this["is_subscription_active"] = privateUser?.isSubscriptionActive(goalUid.orEmpty()).sanitized()
            this["subscription_duration"] = privateUser?.getSubscriptionDuration(goalUid).sanitized()
            this["subscription_end_date"] = privateUser?.getSubscriptionEndDate(goalUid).sanitized()
        }
    }

    /**
     * Sends only the goal uid and name, with no tab or source section.
     */
    fun BooksSctionClickedEvent(
        goal: CurrentGoal?,
    ) {
        analyticsManager.send(
            "Quadator Books - Section Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>()
                    .apply {
                        this["goal_uid"] = goal?.uid.sanitized()
                        this["goal_name"] = goal?.name.sanitized()
                    }
            )
        )
    }

}
