/*
 * Ranks subscriptions by whether their goal id equals the one passed to the constructor.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.quadator.consumption.setup.glo.blocker.SubscriptionForUI

// Sorts subscriptions of the given goal first
class ProfileViewModelGoalUidComparator(private val goalUid: String) :
    Comparator<SubscriptionForUI> {
    override fun compare(a: SubscriptionForUI, b: SubscriptionForUI): Int {
        // The arguments are swapped, so if only a matches, compareValues(false, true) returns a
        // negative number and a comes first.
        return compareValues(
            b.goalUid == goalUid,
            a.goalUid == goalUid
        )
    }
}
