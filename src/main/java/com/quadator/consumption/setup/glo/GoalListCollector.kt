/*
 * Feeds each emitted goal list to the fragment's controller, scrolls the search list back to its
 * first item, and reports a no-result event when the list is empty.
 */
package com.quadator.consumption.setup.glo

import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.setup.api.glo.models.GoalOnBoarding
import kotlinx.coroutines.flow.FlowCollector

class GoalListCollector(
    private val fragment: GoalSearchFragment
) : FlowCollector<List<GoalOnBoarding>?> {

    override suspend fun emit(value: List<GoalOnBoarding>?) {
        fragment.controller.allGoalList = value
        fragment.viewBinding.goalSearchRecyclerview.smoothSnapToPosition(0)
        // A null list skips the event, and only a non-null empty list triggers it.
        if (value?.isEmpty() == true) {
            fragment.onboardingEvents.triggerNoResultFoundLayoutShownEvent(
                fragment.currentGoal,
                fragment.searchTerm
            )
        }
    }
}
