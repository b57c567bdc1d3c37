/*
 * Reports the stages of a free trial to the analytics manager: impression, selection, start and
 * activation. The class is injectable, and of its methods only freeTrialActivated overrides
 * FreeTrialEventsInterface. Every event starts from getCommonProps and then adds
 * last_primary_source_section. The start event also merges subscription duration and expiry from
 * getSubscriptionProps, plus a success flag. Most methods hand a filled map to AnalyticsData.with,
 * while freeTrialActivated builds its map inside a lambda.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.presubscription.api.interfaces.FreeTrialEventsInterface
import javax.inject.Inject

class FreeTrialEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) : FreeTrialEventsInterface {

    /**
     * lpss is non-null and stored as given, without the sanitizing applied to the goal fields.
     */
    fun freeTrialImpression(goal: CurrentGoal?, lpss: String) {
        val data = AnalyticsData()
        val eventsMap = HashMap<String, Any?>()
        eventsMap.putAll(getCommonProps(goal))
        eventsMap["last_primary_source_section"] = lpss
        analyticsManager.send("Free Trial Impression", data.with(eventsMap))
    }

    fun freeTrialStarted(goal: CurrentGoal?, lpssNotSpecified: Boolean, freetrialTag: Boolean, plusSubscription: PlusSubscription?) {
        val data = AnalyticsData()
        val eventsMap = HashMap<String, Any?>()
        eventsMap.putAll(getCommonProps(goal))
        eventsMap.putAll(getSubscriptionProps(plusSubscription))
        eventsMap["last_primary_source_section"] = if (lpssNotSpecified) "With LMP" else "Without LMP"
        // The flag is stored as a raw Boolean, not passed through sanitized().
        eventsMap["is_freetrial_success"] = freetrialTag
        analyticsManager.send("Free Trial Started", data.with(eventsMap))
    }

    /**
     * A null subscription, or one without a nested subscription, still yields both keys, each
     * holding the sanitized form of null.
     */
    fun getSubscriptionProps(plusSubscription: PlusSubscription?): Map<out String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["free_trial_duration"] = plusSubscription?.subscription?.duration.sanitized()
            this["free_trial_end_date"] = plusSubscription?.expiresAt.sanitized()
        }
    }

    fun freeTrialSelected(goal: CurrentGoal?, lpss: String) {
        val data = AnalyticsData()
        val eventsMap = HashMap<String, Any?>()
        eventsMap.putAll(getCommonProps(goal))
        eventsMap["last_primary_source_section"] = lpss
        analyticsManager.send("Free Trial Selected", data.with(eventsMap))
    }

    /**
     * The parameter order here is source section first and goal second, which is the reverse of
     * the other methods in this class.
     */
    override fun freeTrialActivated(lpss: String, goal: CurrentGoal?) {
        val data = AnalyticsData().with {
            val eventsMap = HashMap<String, Any?>()
            eventsMap.putAll(getCommonProps(goal))
            eventsMap["last_primary_source_section"] = lpss
            eventsMap
        }
        analyticsManager.send("Free Trial - Free trial activated", data)
    }

    /**
     * Always returns both keys, even when goal is null.
     */
    fun getCommonProps(goal: CurrentGoal?): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            this["goal_uid"] = goal?.uid.sanitized()
            this["goal_name"] = goal?.name.sanitized()
        }
    }
}
