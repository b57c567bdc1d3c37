/*
 * Builds analytics events for goal onboarding and goal search, and hands them to the injected
 * IAnalyticsManager, which is the only state the class holds. Each method packs its arguments into
 * a HashMap wrapped in AnalyticsData, passing most values through sanitized(), and sends it under
 * a fixed event name. Goal selection sends more than one event: one payload goes out under several
 * event names through send and the legacyEventManager, and a smaller legacy payload follows. The
 * seven-argument onBoardingGoalSelected only maps its arguments and calls the nine-argument one.
 */
package com.quadator.consumption.setup.glo.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.setup.api.glo.models.GoalOnBoarding
import javax.inject.Inject

class OnboardingEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun onboardingLanguageSelected(
        goalUid: String?,
        goalName: String?,
        languageName: String?
    ) {
        this.analyticsManager.send(
            "Onboarding - Language Selected", AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to goalUid.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "language" to languageName.sanitized()
                )
            }
        )
    }

    fun onBoardingGoalSelected(
        goalUid: String?,
        goalName: String?,
        isNewUser: Boolean?,
        isK12: Boolean?,
        goalSource: String,
        isPlatformGoal: Boolean = false,
        isProScan: Boolean = false,
        hasOfferRibbon: Boolean = false,
        isArpu: Boolean = false
    ) {
        // Only an explicit true gives "K12"; false and null both fall to "Testprep", so isK12 =
        // null yields the event name "Onboarding: Goal Selected Testprep".
        val goalType = if (isK12 == true) {
            "K12"
        } else {
            "Testprep"
        }
        // This one instance is reused for the main event and for every marketing send below.
        // goalSource goes to goal_selected_section, while last_primary_source_section is always
        // the literal "goal_onboarding". has_offer_ribbon and is_arpu_goal are stored as raw
        // Booleans, not sanitized.
        val analyticsData = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalUid.sanitized(),
                "goal_name" to goalName.sanitized(),
                "is_new_user" to isNewUser.sanitized(),
                "goal_selected_section" to goalSource.sanitized(),
                "last_primary_source_section" to "goal_onboarding",
                "business_platform" to if (isPlatformGoal) "UA Platform" else "Quadator",
                "has_offer_ribbon" to hasOfferRibbon,
                "is_arpu_goal" to isArpu
            )
        }
        // This send sits outside the try, so an exception here reaches the caller and none of the
        // sends below run.
        this.analyticsManager.send("Onboarding - Goal Selected", analyticsData)
        // Any Exception from the sends below is caught and printed, so it never reaches the
        // caller, but every send after the failing one is skipped.
        try {
            val eventName = "Onboarding: Goal Selected $goalType"
            // The event name embeds the sanitized goal uid, so each goal gets its own marketing
            // event name.
            this.analyticsManager.send(
                "Onboarding- Goal Selected ${goalUid.sanitized()} Marketing",
                analyticsData
            )
            this.analyticsManager.legacyEventManager.sendEventToAppsFlyer(
                "Onboarding- Goal Selected ${goalUid.sanitized()} Marketing",
                analyticsData
            )
            this.analyticsManager.send(eventName, analyticsData)
            // The legacy payload carries only the goal id and name, under title-case keys.
            val analyticsDataLegacy = AnalyticsData().with {
                hashMapOf(
                    "Chosen Goal ID" to goalUid.sanitized(),
                    "Chosen Goal Name" to goalName.sanitized()
                )
            }
            this.analyticsManager.legacyEventManager.sendEventToAppsFlyerFireBaseAndFacebook(
                "Onboarding Select Goal",
                analyticsDataLegacy
            )
            this.analyticsManager.legacyEventManager.sendEventToAppsFlyer(
                eventName,
                analyticsDataLegacy
            )
            this.analyticsManager.legacyEventManager.sendEventToFacebook(
                eventName,
                analyticsDataLegacy
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goal selected outside the goal list (deeplink, notification or batches): the user is then
     * not known to be new, so is_new_user is sent empty.
     */
    fun onBoardingGoalSelected(
        goalId: String?,
        goalName: String?,
        isDeepLinkOrNotificationOrBatches: Boolean,
        k12goal: Boolean?,
        source: String,
        platformGoal: Boolean,
        isArpuGoals: Boolean
    ) {
        // isNewUser is never false here: a deeplink, notification or batches source gives null and
        // any other source gives true. isProScan and hasOfferRibbon keep their false defaults.
        onBoardingGoalSelected(
            goalUid = goalId,
            goalName = goalName,
            isNewUser = if (isDeepLinkOrNotificationOrBatches) null else true,
            isK12 = k12goal,
            goalSource = source,
            isPlatformGoal = platformGoal,
            isArpu = isArpuGoals
        )
    }

    fun goalGroupSelected(isK12: Boolean, goalGroupName: String, isNewUser: Boolean) {
        this.analyticsManager.send(
            "Goal Onboarding - Goal Group Selected",
            AnalyticsData().with {
                hashMapOf(
                    "goal_group_name" to goalGroupName.sanitized(),
                    "goal_type" to (if (isK12) "K12" else "Testprep").sanitized(),
                    "is_new_user" to isNewUser.sanitized()
                )
            }
        )
    }

    fun goalSearchClicked(lpss: String?, tapID: String?) {
        this.analyticsManager.send(
            "Goal Search - Search Clicked",
            AnalyticsData().with {
                hashMapOf(
                    "last_primary_source_section" to lpss.sanitized(),
                    "tap_id" to tapID.sanitized()
                )
            }
        )
    }

    fun goalSearchResultClicked(
        goal: GoalOnBoarding,
        itemPosition: Int,
        size: Int,
        lpss: String,
        searchTerm: String,
        tapID: String?
    ) {
        this.analyticsManager.send(
            "Goal Search - Result Clicked",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to goal.uid.sanitized(),
                    "goal_name" to goal.name.sanitized(),
                    "index" to itemPosition.sanitized(),
                    "item_count" to size.sanitized(),
                    "last_primary_source_section" to lpss.sanitized(),
                    "search_term" to searchTerm.sanitized(),
                    "search_term_length" to searchTerm.length.sanitized(),
                    "tap_id" to tapID.sanitized()
                )
            }
        )
    }

    /**
     * Uses the with(map) form rather than the lambda. A null goal still sends goal_uid and
     * goal_name, built from null.
     */
    fun triggerNoResultFoundLayoutShownEvent(goal: CurrentGoal?, searchString: String?) {
        this.analyticsManager.send(
            "Goal Search - No Result Found Shown",
            AnalyticsData().with(
                hashMapOf<String, Any?>(
                    "goal_uid" to goal?.uid.sanitized(),
                    "goal_name" to goal?.name.sanitized(),
                    "search_string_entered" to searchString.sanitized(),
                )
            )
        )
    }
}
