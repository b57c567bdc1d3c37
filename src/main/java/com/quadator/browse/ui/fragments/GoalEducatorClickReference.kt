/*
 * Turns EducatorsListFragment.handleGoalEducatorClick into a one-argument function that forwards
 * each clicked Educator.
 */
package com.quadator.browse.ui.fragments

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator

internal class GoalEducatorClickReference(private val fragment: EducatorsListFragment) :
    Function1<Educator, Unit> {
    override fun invoke(educator: Educator) {
        fragment.handleGoalEducatorClick(educator)
    }
}
