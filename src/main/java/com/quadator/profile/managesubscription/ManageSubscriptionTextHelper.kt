/*
 * Builds subscription goal labels and finds which subscriptions have already started. Labels are
 * chosen by matching a numeric subscription type code. Start checks turn ISO start times into
 * epoch millis through the injected date helper and compare them with the current clock. A missing
 * start time becomes Long.MAX_VALUE, so it is never treated as started.
 */
package com.quadator.profile.managesubscription

import android.content.Context
import com.quadator.consumption.entitiesModule.subscriptionStatus.UserSubscriptionTimeline
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.profile.R

class ManageSubscriptionTextHelper(private val dateHelper: PreSubDateHelper) {

    /**
     * Wraps the goal name in the string resource for the matching type code; a null or unmatched
     * code returns the name unchanged.
     */
    fun getGoalWithType(goalName: String, integer: Int?, context: Context): String {
        var goalTextWithType = goalName
        if (integer != null && integer == SubscriptionType.FREE_TRIAL.type) {
            goalTextWithType = context.getString(R.string.trial_goal_name, goalName)
        } else if (integer != null && integer == SubscriptionType.ICONIC.type) {
            goalTextWithType = context.getString(R.string.iconic_goal_name, goalName)
        } else if (integer != null && integer == SubscriptionType.CENTRE.type) {
            goalTextWithType = context.getString(R.string.centre_goal_name, goalName)
        } else if (integer != null && integer == SubscriptionType.PLUS.type) {
            goalTextWithType = context.getString(R.string.plus_goal_name, goalName)
        } else if (integer != null && integer == SubscriptionType.LITE.type) {
            goalTextWithType = context.getString(R.string.lite_goal_name, goalName)
        }
        return goalTextWithType
    }

    /**
     * Returns index only if the given subscription started strictly before now; a null
     * subscription, a null start or a start equal to now gives -1.
     */
    fun getCompletedSubIndex(
        index: Int,
        nextSubscriptionData: UserSubscriptionTimeline?
    ): Int {
        val startAt: Long = if (nextSubscriptionData != null && nextSubscriptionData.startedAt != null) {
            dateHelper.getMillisFromIso(nextSubscriptionData.startedAt!!)
        } else {
            Long.MAX_VALUE
        }

        return if (startAt >= System.currentTimeMillis()) {
            -1
        } else {
            index
        }
    }

    // Index of the last subscription that has already started, or -1 if none has
    fun getCompletedSubIndexTopology(subscriptionData: List<UserSubscriptionTimeline>): Int {
        var currIndex = -1
        // Walking backwards from the end means the first started entry found is the last one in
        // list order; an empty list returns -1.
        val listItemIterator = subscriptionData.listIterator(subscriptionData.size)
        while (listItemIterator.hasPrevious()) {
            val listItem = listItemIterator.previous()
            val startAt: Long = if (listItem.startedAt != null) {
                dateHelper.getMillisFromIso(listItem.startedAt!!)
            } else {
                Long.MAX_VALUE
            }

            if (startAt < System.currentTimeMillis()) {
                // After previous(), nextIndex() is the index of the item just returned; e.g. with
                // three items where only the first two started, this yields 1.
                currIndex = listItemIterator.nextIndex()
                break
            }
        }
        return currIndex
    }
}
